/*
 * Answers the welcome page's three questions from two injected sources. The root community comes
 * from CommunitiesService, and Config says whether Facebook login is on and whether Twitter is
 * configured. Nothing is cached, so each call reads its source again.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.contracts.WelcomeContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the welcome page: the root community decides the buttons, and the config decides
 * whether joining offers Facebook and Twitter.
 */
public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private final CommunitiesService communitiesService;
    private final Config config;

    @Inject
    public WelcomePresenter(CommunitiesService communitiesService, Config config) {
        this.communitiesService = communitiesService;
        this.config = config;
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }

    @Override
    public boolean withFacebook() {
        return config.useFacebookLogin();
    }

    /**
     * Asks Config only whether Twitter is configured, while withFacebook asks useFacebookLogin.
     */
    @Override
    public boolean withTwitter() {
        return config.isTwitterConfigured();
    }
}
