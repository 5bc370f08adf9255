/*
 * Builds UserPickerSheetPresenter objects for Dagger. The constructor and create() only keep seven
 * providers. Each get() resolves four of them for the presenter's constructor and then sets three
 * base-presenter services through BasePresenter_MembersInjector. Two separate AnalyticsService
 * providers exist, one for the constructor and one for member injection.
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

public final class UserPickerSheetPresenter_Factory implements Factory<UserPickerSheetPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Supplies only the AnalyticsService used in member injection; analyticsServiceProvider supplies
   * the constructor argument.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public UserPickerSheetPresenter_Factory(
      Provider<SearchService> searchServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Each call gives a new presenter and calls every provider once. Construction must come before
   * the three injections, which run in the order permissions, analytics, short-lived tokens,
   * because they need an existing instance.
   */
  @Override
  public UserPickerSheetPresenter get() {
    UserPickerSheetPresenter instance =
        newInstance(
            searchServiceProvider.get(),
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The providers are stored unresolved, so a failing binding shows up on
   * the first get() and not here.
   */
  public static UserPickerSheetPresenter_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new UserPickerSheetPresenter_Factory(
        searchServiceProvider,
        communitiesServiceProvider,
        usersServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        baseAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Constructor arguments go in the order search, communities, users, analytics. No base-presenter
   * fields are injected, so a caller using this method alone must set them separately.
   */
  public static UserPickerSheetPresenter newInstance(
      SearchService searchService,
      CommunitiesService communitiesService,
      UsersService usersService,
      AnalyticsService analyticsService) {
    return new UserPickerSheetPresenter(
        searchService, communitiesService, usersService, analyticsService);
  }
}
