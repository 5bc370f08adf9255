/*
 * Supplies the onboarding host with the root community. getRootCommunity reads it from the
 * injected CommunitiesService on each call, so whatever the service holds at that moment is what
 * the host shows.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.OnboardingContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the onboarding host, which shows the root community's logo and pages above the
 * welcome buttons.
 */
public class OnboardingPresenter extends BasePresenter<OnboardingContract.View> implements OnboardingContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public OnboardingPresenter(CommunitiesService communitiesService) {
        this.communitiesService = communitiesService;
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
