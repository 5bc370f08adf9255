/*
 * Creates OnboardingPresenter objects for Dagger. get() calls the one-argument constructor with a
 * CommunitiesService, then sets the permissions, analytics and short-lived token fields of
 * BasePresenter through BasePresenter_MembersInjector. The providers are read again on every get()
 * call.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public OnboardingPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Construction comes first, so the OnboardingPresenter constructor runs before the three
    // BasePresenter fields are set and cannot use them.
    OnboardingPresenter instance = newInstance(communitiesServiceProvider.get());
    // The same three writes appear in OnboardingPresenter_MembersInjector, so both must change
    // together if the injected BasePresenter fields change.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static OnboardingPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new OnboardingPresenter_Factory(
        communitiesServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter without member injection. Anything calling this directly must set the
   * BasePresenter fields itself, as get() does.
   */
  public static OnboardingPresenter newInstance(CommunitiesService communitiesService) {
    return new OnboardingPresenter(communitiesService);
  }
}
