/*
 * Sets the three service members that SearchTagPresenter inherits from BasePresenter on an
 * existing instance, through Dagger's MembersInjector interface. The providers are fixed when the
 * injector is built. Each injectMembers call reads every provider once and passes the value to the
 * matching static setter on BasePresenter_MembersInjector.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so one injector can fill several presenters and resolves
 * the services again for each.
 */
public final class SearchTagPresenter_MembersInjector implements MembersInjector<SearchTagPresenter> {
    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchTagPresenter_MembersInjector(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the three providers without reading them.
     */
    public static MembersInjector<SearchTagPresenter> create(
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchTagPresenter_MembersInjector(
                permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
    }

    /**
     * The setters run in a fixed order: permissions, analytics, then short-lived tokens. A
     * provider that throws leaves the later members unset, and instance is used without a null
     * check.
     */
    @Override
    public void injectMembers(SearchTagPresenter instance) {
        BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
    }
}
