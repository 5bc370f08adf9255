/*
 * Sets the permissions, analytics and short-lived token services on a GroupMemberPresenter that
 * already exists, delegating each assignment to the static setters of
 * BasePresenter_MembersInjector. The class keeps only providers, and a value is requested from
 * each one every time injectMembers runs.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberPresenter_MembersInjector implements MembersInjector<GroupMemberPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupMemberPresenter_MembersInjector(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Returns a new injector around the given providers and does nothing more.
   */
  public static MembersInjector<GroupMemberPresenter> create(Provider<PermissionsService> permissionsServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {  
      return new GroupMemberPresenter_MembersInjector(permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  @Override
  public void injectMembers(GroupMemberPresenter instance) {  
    // The order is fixed as permissions, then analytics, then tokens; if one provider throws, the
    // later setters are not reached and the presenter is left partly filled.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
  }
}
