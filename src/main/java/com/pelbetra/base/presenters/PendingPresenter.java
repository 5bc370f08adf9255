/*
 * Presenter for the pending screen that keeps only the communities service and forwards community
 * lookups to it; attaching a view adds nothing beyond the base presenter's own attach step.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.PendingContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

public class PendingPresenter extends BasePresenter<PendingContract.View> implements PendingContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public PendingPresenter(
            CommunitiesService communitiesService
    ) {
        this.communitiesService = communitiesService;
    }

    @Override public void onViewAttached(PendingContract.View view) {
        super.onViewAttached(view);
    }

    /**
     * Returns whatever the service finds for the slug, with no caching or checks added here.
     */
    @Override public Community getCommunityBySlug(String slug) {
        return communitiesService.findBySlug(slug);
    }

    @Override public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }

}
