/*
 * Dagger-style factory that builds a PaymentWallPresenter in two steps: it calls the constructor
 * with five services taken from providers, then injects three BasePresenter members from three
 * further providers. The analytics and short-lived-token services are needed both by the
 * constructor and by the member injection, so each has two providers. A fresh get() is called on
 * every provider each time a presenter is made.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWallPresenter_Factory implements Factory<PaymentWallPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The last three providers feed only the BasePresenter member injection in get(), never the
   * constructor.
   */
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2;

  public PaymentWallPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider2 = shortLivedTokensServiceProvider2;
  }

  @Override
  public PaymentWallPresenter get() {
    // Construction comes first so the member injections run on a complete object; whatever they
    // set replaces any value the constructor put in the same field.
    PaymentWallPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            shortLivedTokensServiceProvider.get(),
            billingServiceProvider.get(),
            analyticsServiceProvider.get());
    // Each call to get() asks every provider again, so whether presenters share service instances
    // depends on how the providers are scoped.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider2.get());
    return instance;
  }

  /**
   * Arguments pass through in the constructor's order; because two providers share the
   * AnalyticsService type and two share the ShortLivedTokensService type, a swapped pair would
   * still compile.
   */
  public static PaymentWallPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider2) {
    return new PaymentWallPresenter_Factory(
        communitiesServiceProvider,
        usersServiceProvider,
        shortLivedTokensServiceProvider,
        billingServiceProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        analyticsServiceProvider2,
        shortLivedTokensServiceProvider2);
  }

  /**
   * Only the constructor runs here, so the members that get() injects afterwards are skipped and
   * permissionsService is never assigned on this path.
   */
  public static PaymentWallPresenter newInstance(
      CommunitiesService communitiesService,
      UsersService usersService,
      ShortLivedTokensService shortLivedTokensService,
      BillingService billingService,
      AnalyticsService analyticsService) {
    return new PaymentWallPresenter(
        communitiesService,
        usersService,
        shortLivedTokensService,
        billingService,
        analyticsService);
  }
}
