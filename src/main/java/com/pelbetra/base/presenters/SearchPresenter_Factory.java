/*
 * Builds SearchPresenter instances for Dagger in two stages. get first calls the constructor with
 * the users, communities and analytics services, then sets the three BasePresenter members through
 * BasePresenter_MembersInjector. Six providers are kept for this, two of them for
 * AnalyticsService: one feeds the constructor and one feeds the member setter. Because the order
 * is fixed, member injection always follows construction, and each get call asks every provider
 * once.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<UsersService> usersServiceProvider;

    private final Provider<CommunitiesService> communitiesServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<PermissionsService> permissionsServiceProvider;

    /**
     * Second source of AnalyticsService. It is used only by the member setter in get, after the
     * constructor has already received the value from analyticsServiceProvider.
     */
    private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchPresenter_Factory(
            Provider<UsersService> usersServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> memberAnalyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.usersServiceProvider = usersServiceProvider;
        this.communitiesServiceProvider = communitiesServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    @Override
    public SearchPresenter get() {
        // The constructor providers are read in newInstance's parameter order: users, communities,
        // analytics.
        SearchPresenter instance =
                newInstance(
                        usersServiceProvider.get(),
                        communitiesServiceProvider.get(),
                        analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectPermissionsService(
                instance, permissionsServiceProvider.get());
        // The constructor was already given analyticsServiceProvider's value. This setter runs
        // later with memberAnalyticsServiceProvider's value, so if both write the same inherited
        // field, the presenter keeps this one.
        BasePresenter_MembersInjector.injectAnalyticsService(
                instance, memberAnalyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
        // Every get call returns a new presenter. Whether the services inside are shared between
        // presenters depends on how the providers are bound, not on this class.
        return instance;
    }

    /**
     * Static entry point that only stores the six providers; resolution waits until get is called.
     */
    public static SearchPresenter_Factory create(
            Provider<UsersService> usersServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> memberAnalyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchPresenter_Factory(
                usersServiceProvider,
                communitiesServiceProvider,
                analyticsServiceProvider,
                permissionsServiceProvider,
                memberAnalyticsServiceProvider,
                shortLivedTokensServiceProvider);
    }

    /**
     * Builds the presenter from services that are already resolved, without providers. It only
     * constructs, so the permissions and short-lived token members are not set here and are left
     * for the caller to inject.
     */
    public static SearchPresenter newInstance(
            UsersService usersService,
            CommunitiesService communitiesService,
            AnalyticsService analyticsService) {
        return new SearchPresenter(usersService, communitiesService, analyticsService);
    }
}
