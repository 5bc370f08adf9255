/*
 * Supplies the three services declared on the base presenter to an existing
 * GroupPermissionsPresenter, using a single AnalyticsService provider, unlike the factory, which
 * also passes an analytics service to the constructor. Each injectMembers call reads every
 * provider anew and forwards the values to BasePresenter_MembersInjector.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPermissionsPresenter_MembersInjector implements MembersInjector<GroupPermissionsPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupPermissionsPresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Only wraps the constructor; no provider is read until injection.
   */
  public static MembersInjector<GroupPermissionsPresenter> create(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupPermissionsPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(GroupPermissionsPresenter instance) {  
    // Setters run in a fixed order of permissions, analytics, tokens; a provider that throws
    // leaves the later fields unset.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
