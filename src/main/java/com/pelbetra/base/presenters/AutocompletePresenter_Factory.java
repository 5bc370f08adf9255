/*
 * Creates a new AutocompletePresenter on every get(). It passes the SearchService from its
 * provider to the constructor through newInstance, then sets the three BasePresenter fields
 * through BasePresenter_MembersInjector. Providers are read only inside get(), one value each per
 * call. The constructor runs first, so the inherited fields are still null while it executes.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompletePresenter_Factory implements Factory<AutocompletePresenter> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public AutocompletePresenter_Factory(Provider<SearchService> searchServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public AutocompletePresenter get() {
    // The constructor takes only SearchService; the other three providers serve the inherited
    // fields set on the following lines.
    AutocompletePresenter instance = newInstance(searchServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static AutocompletePresenter_Factory create(Provider<SearchService> searchServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new AutocompletePresenter_Factory(searchServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Skips field injection, leaving permissionsService, analyticsService and
   * shortLivedTokensService null. BasePresenter then skips logging, returns false from canAccess
   * and does nothing in openWithShortLivedToken.
   */
  public static AutocompletePresenter newInstance(SearchService searchService) {
    return new AutocompletePresenter(searchService);
  }
}
