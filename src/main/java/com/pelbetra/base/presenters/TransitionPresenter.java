/*
 * Lets the transition page read the root community, fetched from the injected CommunitiesService
 * on each call of getRootCommunity. The presenter keeps no other state and needs its calls in no
 * particular order.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.TransitionContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the transition page shown while a finished flow enters the community.
 */
public class TransitionPresenter extends BasePresenter<TransitionContract.View> implements TransitionContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public TransitionPresenter(CommunitiesService communitiesService) {
        this.communitiesService = communitiesService;
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
