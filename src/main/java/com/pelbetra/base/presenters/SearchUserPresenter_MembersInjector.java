/*
 * Sets the three service members that SearchUserPresenter inherits from BasePresenter on an
 * instance that already exists, through Dagger's MembersInjector interface. The providers are
 * captured when the injector is built. Each injectMembers call reads every provider once and hands
 * the value to the matching static setter on BasePresenter_MembersInjector.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers instead of values, so a single injector can fill many presenters and resolves
 * the services again for each one.
 */
public final class SearchUserPresenter_MembersInjector implements MembersInjector<SearchUserPresenter> {
    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchUserPresenter_MembersInjector(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the providers and reads none of them.
     */
    public static MembersInjector<SearchUserPresenter> create(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchUserPresenter_MembersInjector(
                permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
    }

    /**
     * The setters run in a fixed order: permissions, analytics, then short-lived tokens. If a
     * provider throws, the members after it are not set, and instance is not checked for null.
     */
    @Override
    public void injectMembers(SearchUserPresenter instance) {
        BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
    }
}
