/*
 * Dagger-style factory that builds a PaywallPresenter: get() calls the constructor with seven
 * services from providers and then injects three BasePresenter members from three more providers.
 * The permissions, analytics and short-lived-token services each have two providers because the
 * constructor and the member injection both take them. The second providers are used after
 * construction, so their values are the ones left in any field that both steps set.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallPresenter_Factory implements Factory<PaywallPresenter> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<PaywallService> paywallServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The providers ending in 2 are used only by the member injection in get().
   */
  private final Provider<PermissionsService> permissionsServiceProvider2;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2;

  public PaywallPresenter_Factory(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<PaywallService> paywallServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.paywallServiceProvider = paywallServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider2 = permissionsServiceProvider2;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider2 = shortLivedTokensServiceProvider2;
  }

  @Override
  public PaywallPresenter get() {
    // newInstance runs first so member injection works on a fully constructed presenter; each call
    // creates a new presenter and asks every provider again.
    PaywallPresenter instance =
        newInstance(
            permissionsServiceProvider.get(),
            paywallServiceProvider.get(),
            billingServiceProvider.get(),
            shortLivedTokensServiceProvider.get(),
            usersServiceProvider.get(),
            communitiesServiceProvider.get(),
            analyticsServiceProvider.get());
    // The permissions service already passed to the constructor is injected a second time here,
    // from permissionsServiceProvider2.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider2.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider2.get());
    return instance;
  }

  /**
   * Static entry point that keeps the constructor's argument order; because provider types repeat,
   * a swapped argument would still compile.
   */
  public static PaywallPresenter_Factory create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<PaywallService> paywallServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2) {
    return new PaywallPresenter_Factory(
        permissionsServiceProvider,
        paywallServiceProvider,
        billingServiceProvider,
        shortLivedTokensServiceProvider,
        usersServiceProvider,
        communitiesServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider2,
        analyticsServiceProvider2,
        shortLivedTokensServiceProvider2);
  }

  /**
   * Builds the presenter through its constructor alone; the member injection done in get() is
   * skipped, so callers of this method get only what the constructor assigns.
   */
  public static PaywallPresenter newInstance(
      PermissionsService permissionsService,
      PaywallService paywallService,
      BillingService billingService,
      ShortLivedTokensService shortLivedTokensService,
      UsersService usersService,
      CommunitiesService communitiesService,
      AnalyticsService analyticsService) {
    return new PaywallPresenter(
        permissionsService,
        paywallService,
        billingService,
        shortLivedTokensService,
        usersService,
        communitiesService,
        analyticsService);
  }
}
