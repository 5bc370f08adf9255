/*
 * A Dagger factory for SearchGroupPresenter. get() calls the constructor with the users, search
 * and communities services, then injects the permissions, analytics and short-lived token fields
 * through BasePresenter_MembersInjector. Each get() builds a new presenter, and all six providers
 * are queried each time.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGroupPresenter_Factory implements Factory<SearchGroupPresenter> {
  /**
   * The first three providers feed the constructor in this order. The last three are used only for
   * field injection after construction.
   */
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public SearchGroupPresenter_Factory(Provider<UsersService> usersServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public SearchGroupPresenter get() {
    // The constructor runs before injection, so the injected BasePresenter fields are not yet set
    // while it executes.
    SearchGroupPresenter instance = newInstance(usersServiceProvider.get(), searchServiceProvider.get(), communitiesServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers and resolves none of them. Work is deferred until get().
   */
  public static SearchGroupPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new SearchGroupPresenter_Factory(usersServiceProvider, searchServiceProvider, communitiesServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Skips member injection, so a presenter made here has no permissions, analytics or short-lived
   * token service until they are injected separately.
   */
  public static SearchGroupPresenter newInstance(UsersService usersService,
      SearchService searchService, CommunitiesService communitiesService) {
    return new SearchGroupPresenter(usersService, searchService, communitiesService);
  }
}
