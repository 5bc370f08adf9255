/*
 * Builds a TermsPresenter for Dagger. get() passes the communities, client and first analytics
 * provider values to the constructor, then sets the BasePresenter fields from the permissions,
 * second analytics and tokens providers through BasePresenter_MembersInjector. Because analytics
 * is both a constructor argument and an injected field, it is supplied by two providers, and the
 * value from the second is what remains on the instance.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // A second provider of the same type, used only for the field-injection step in get().
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public TermsPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public TermsPresenter get() {
    // Field injection must come after construction. Each setter needs the instance, and the
    // analytics setter replaces the constructor's value.
    TermsPresenter instance = newInstance(communitiesServiceProvider.get(), clientServiceProvider.get(), analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  // Only wraps the providers. The positions of the two AnalyticsService arguments matter because
  // the compiler cannot tell them apart.
  public static TermsPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new TermsPresenter_Factory(communitiesServiceProvider, clientServiceProvider, analyticsServiceProvider, permissionsServiceProvider, analyticsServiceProvider2, shortLivedTokensServiceProvider);
  }

  // Constructs without field injection. The permissions and short-lived tokens services stay
  // uninjected on the result.
  public static TermsPresenter newInstance(CommunitiesService communitiesService,
      ClientService clientService, AnalyticsService analyticsService) {
    return new TermsPresenter(communitiesService, clientService, analyticsService);
  }
}
