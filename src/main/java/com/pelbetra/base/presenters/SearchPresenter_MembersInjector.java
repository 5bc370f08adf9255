/*
 * Sets the three service members that SearchPresenter inherits from BasePresenter on an existing
 * instance, through Dagger's MembersInjector interface. The providers are captured once at
 * construction or through create. Each injectMembers call reads every provider once and passes the
 * value to the matching static setter on BasePresenter_MembersInjector.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so the same injector can fill many presenters and reads the
 * providers anew for each one.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchPresenter_MembersInjector(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the providers and resolves none of them.
     */
    public static MembersInjector<SearchPresenter> create(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchPresenter_MembersInjector(
                permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
    }

    /**
     * The setters run in order: permissions, analytics, then short-lived tokens. If a provider
     * throws, the members after it stay untouched, and instance is not checked for null.
     */
    @Override
    public void injectMembers(SearchPresenter instance) {
        BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
    }
}
