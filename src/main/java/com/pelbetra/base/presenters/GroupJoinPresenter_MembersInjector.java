/*
 * Fills the three service fields that GroupJoinPresenter inherits from its base presenter, after
 * the object already exists. Each injectMembers call asks every provider for a value at that
 * moment and passes it to the matching static setter on BasePresenter_MembersInjector. The class
 * holds only the providers, never the services themselves.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupJoinPresenter_MembersInjector implements MembersInjector<GroupJoinPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupJoinPresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Returns a new injector holding the given providers and does no other work; no provider is read
   * until injection.
   */
  public static MembersInjector<GroupJoinPresenter> create(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupJoinPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(GroupJoinPresenter instance) {  
    // Each get() runs at injection time, so two injected presenters may receive different service
    // objects if a provider is unscoped; the setters always run in the order permissions,
    // analytics, tokens.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
