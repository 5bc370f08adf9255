/*
 * Builds SearchUserPresenter instances for Dagger. get first calls the constructor with the users,
 * follows, search and communities services. It then sets the permissions, analytics and
 * short-lived token members inherited from BasePresenter through BasePresenter_MembersInjector.
 * The seven providers are stored at construction, and each get call reads every one of them once.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
    private final Provider<UsersService> usersServiceProvider;

    /**
     * Feeds the constructor's second parameter, the service that follow uses to follow or unfollow
     * a user.
     */
    private final Provider<FollowsService> followsServiceProvider;

    private final Provider<SearchService> searchServiceProvider;

    private final Provider<CommunitiesService> communitiesServiceProvider;

    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchUserPresenter_Factory(
            Provider<UsersService> usersServiceProvider,
            Provider<FollowsService> followsServiceProvider,
            Provider<SearchService> searchServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.usersServiceProvider = usersServiceProvider;
        this.followsServiceProvider = followsServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.communitiesServiceProvider = communitiesServiceProvider;
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    @Override
    public SearchUserPresenter get() {
        // Providers are read in the constructor's parameter order: users, follows, search,
        // communities. This order differs from the field order inside the presenter but matches
        // newInstance.
        SearchUserPresenter instance =
                newInstance(
                        usersServiceProvider.get(),
                        followsServiceProvider.get(),
                        searchServiceProvider.get(),
                        communitiesServiceProvider.get());
        // Member setters run only after construction, so this factory has not yet set the
        // inherited services while the constructor body runs.
        BasePresenter_MembersInjector.injectPermissionsService(
                instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(
                instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
        // Each get call returns a new presenter. Whether its services are shared with other
        // presenters depends on how the providers are bound.
        return instance;
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get.
     */
    public static SearchUserPresenter_Factory create(
            Provider<UsersService> usersServiceProvider,
            Provider<FollowsService> followsServiceProvider,
            Provider<SearchService> searchServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchUserPresenter_Factory(
                usersServiceProvider,
                followsServiceProvider,
                searchServiceProvider,
                communitiesServiceProvider,
                permissionsServiceProvider,
                analyticsServiceProvider,
                shortLivedTokensServiceProvider);
    }

    /**
     * Constructs without member injection, leaving the permissions, analytics and short-lived
     * token members for the caller to set, for example with SearchUserPresenter_MembersInjector.
     */
    public static SearchUserPresenter newInstance(
            UsersService usersService,
            FollowsService followsService,
            SearchService searchService,
            CommunitiesService communitiesService) {
        return new SearchUserPresenter(usersService, followsService, searchService, communitiesService);
    }
}
