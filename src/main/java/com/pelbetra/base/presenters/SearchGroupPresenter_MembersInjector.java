/*
 * Sets the three service members that SearchGroupPresenter gets from BasePresenter on an instance
 * that already exists, through Dagger's MembersInjector interface. The providers are fixed when
 * the injector is built, by the constructor or by create. Each injectMembers call asks every
 * provider for a value once and passes it to the matching static setter on
 * BasePresenter_MembersInjector.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can fill any number of presenters, and each
 * fill reads the providers again.
 */
public final class SearchGroupPresenter_MembersInjector implements MembersInjector<SearchGroupPresenter> {
    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchGroupPresenter_MembersInjector(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    /**
     * Static counterpart of the constructor with the same three arguments. It only stores the
     * providers, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<SearchGroupPresenter> create(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchGroupPresenter_MembersInjector(
                permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
    }

    /**
     * The setters run in a fixed order: permissions, then analytics, then short-lived tokens. If a
     * provider's get throws, the members after it are not set, and this method does not check
     * instance for null.
     */
    @Override
    public void injectMembers(SearchGroupPresenter instance) {
        BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
    }
}
