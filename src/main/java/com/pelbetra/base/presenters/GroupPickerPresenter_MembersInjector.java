/*
 * Injects the permissions, analytics and short-lived token services into a GroupPickerPresenter
 * created elsewhere, by reading one value from each stored provider and passing it to the matching
 * static setter on BasePresenter_MembersInjector. It holds no service objects itself, only the
 * providers given at construction.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPickerPresenter_MembersInjector implements MembersInjector<GroupPickerPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupPickerPresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Static alternative to the constructor that returns a new injector with the same providers.
   */
  public static MembersInjector<GroupPickerPresenter> create(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupPickerPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(GroupPickerPresenter instance) {  
    // Runs on every injectMembers call; two calls on one presenter hand it values twice, each read
    // fresh from the providers.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
