/*
 * Returns the root community for the page shown after a reset request. The community comes from
 * CommunitiesService on each call; the presenter keeps no state besides the injected service.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.ResetSuccessContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the page shown after a password reset was requested; it only gives the page its
 * community.
 */
public class ResetSuccessPresenter extends BasePresenter<ResetSuccessContract.View> implements ResetSuccessContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public ResetSuccessPresenter(CommunitiesService communitiesService) {
        this.communitiesService = communitiesService;
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
