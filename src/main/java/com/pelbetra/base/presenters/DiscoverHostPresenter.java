/*
 * Gives the discover host its current community, read from CommunitiesService on every call rather
 * than cached. It also stores the injected AnalyticsService for the presenter base. Both services
 * arrive through the injected constructor, so the presenter holds no other state.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.DiscoverHostContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the discover host: it gives the tabs their community and logs tab views.
 */
public class DiscoverHostPresenter extends BasePresenter<DiscoverHostContract.View> implements DiscoverHostContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public DiscoverHostPresenter(CommunitiesService communitiesService, AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        // analyticsService is not declared in this class; the assignment fills the field inherited
        // from BasePresenter.
        this.analyticsService = analyticsService;
    }

    /**
     * The current community; its discover pages are the tabs.
     */
    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }
}
