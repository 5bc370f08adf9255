/*
 * Builds DirectMessagingSettingsPresenter objects from seven providers held by the constructor.
 * Each get() call passes four provider values to the presenter's constructor through newInstance.
 * It then sets permissions, base analytics and short-lived tokens as base-presenter members
 * through BasePresenter_MembersInjector before returning the instance. Member injection always
 * follows construction, so the constructor cannot rely on those three members. create only
 * forwards to the constructor, and newInstance skips member injection entirely.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectMessagingSettingsPresenter_Factory implements Factory<DirectMessagingSettingsPresenter> {
  private final Provider<DirectMessagingService> directMessagingServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  // Feeds the AnalyticsService passed to the constructor, separate from
  // baseAnalyticsServiceProvider, which feeds the base-presenter member of the same type.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // Used only for member injection in get(); since its type matches analyticsServiceProvider,
  // exchanging the two arguments compiles silently but swaps which service lands where.
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  // Keeps the providers without resolving them; the argument order is positional and must match
  // the order used by create.
  public DirectMessagingSettingsPresenter_Factory(
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.directMessagingServiceProvider = directMessagingServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public DirectMessagingSettingsPresenter get() {
    // Arguments are evaluated left to right, so the four constructor providers are asked in this
    // order, and each get() call asks them again for a new presenter.
    DirectMessagingSettingsPresenter instance = newInstance(directMessagingServiceProvider.get(), communitiesServiceProvider.get(), usersServiceProvider.get(), analyticsServiceProvider.get());
    // Happens after the constructor returns, which is why these members stay unset during
    // construction.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static DirectMessagingSettingsPresenter_Factory create(
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // Plain forwarding to the constructor, keeping the same argument order.
    return new DirectMessagingSettingsPresenter_Factory(directMessagingServiceProvider, communitiesServiceProvider, usersServiceProvider, analyticsServiceProvider, permissionsServiceProvider, baseAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  // Returns a presenter with only its four constructor dependencies; the three base-presenter
  // members remain unset unless they are injected later, such as with
  // DirectMessagingSettingsPresenter_MembersInjector.
  public static DirectMessagingSettingsPresenter newInstance(
      DirectMessagingService directMessagingService, CommunitiesService communitiesService,
      UsersService usersService, AnalyticsService analyticsService) {
    return new DirectMessagingSettingsPresenter(directMessagingService, communitiesService, usersService, analyticsService);
  }
}
