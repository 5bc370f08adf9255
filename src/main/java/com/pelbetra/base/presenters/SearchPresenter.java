/*
 * Presenter for the search screen that answers the view's two lookups, the current community and
 * the cached user, by handing each straight to a service. It starts no searches or subscriptions
 * of its own.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.SearchContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements

	SearchContract.Presenter<SearchContract.View> {

	private UsersService usersService;

    private CommunitiesService communitiesService;

    /**
     * analyticsService is not declared in this class, so this assignment fills a field inherited
     * from the base presenter.
     */
    @Inject
	public SearchPresenter(UsersService usersService, CommunitiesService communitiesService, AnalyticsService analyticsService) {
		this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.analyticsService = analyticsService;
	}

    @Override
    public Community getCachedCommunity() {
        // Returns on the calling thread, with no scheduler involved, unlike the subscription-based
        // calls in the other search presenters.
        return communitiesService.getCurrentCommunityBlocking();
    }

	@Override
	public User getCachedUser() {
		return usersService.getCachedUser();
	}

}
