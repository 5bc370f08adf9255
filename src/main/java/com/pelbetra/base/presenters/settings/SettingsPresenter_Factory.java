/*
 * Builds a fully wired settings presenter. get() first calls the constructor with communities,
 * users, preferences and a short-lived tokens service, then fills the three base-presenter fields
 * through the shared injector helpers. Two separate providers of ShortLivedTokensService are kept:
 * one feeds the constructor and the other feeds field injection, so they may yield different
 * objects. create wraps a set of providers in a factory, while newInstance calls the constructor
 * alone and skips injection.
 */
package com.pelbetra.base.presenters.settings;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory
    implements Factory<SettingsPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Feeds only the field-injection step in get(), not the constructor. It is a distinct provider
   * from shortLivedTokensServiceProvider even though both have the same type.
   */
  private final Provider<ShortLivedTokensService>
      memberShortLivedTokensServiceProvider;

  /**
   * Argument order matters: the fourth and seventh parameters share a type and are told apart only
   * by position.
   */
  public SettingsPresenter_Factory(Provider<CommunitiesService> communitiesServiceProvider,Provider<UsersService> usersServiceProvider,Provider<Preferences> preferencesProvider,Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,Provider<PermissionsService> permissionsServiceProvider,Provider<AnalyticsService> analyticsServiceProvider,Provider<ShortLivedTokensService> memberShortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.memberShortLivedTokensServiceProvider = memberShortLivedTokensServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The constructor has to run before field injection because the helpers write into an existing
    // instance.
    SettingsPresenter instance = newInstance(communitiesServiceProvider.get(), usersServiceProvider.get(), preferencesProvider.get(), shortLivedTokensServiceProvider.get());
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Injected last, after the constructor has already received a value from the other tokens
    // provider.
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, memberShortLivedTokensServiceProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(Provider<CommunitiesService> communitiesServiceProvider,Provider<UsersService> usersServiceProvider,Provider<Preferences> preferencesProvider,Provider<ShortLivedTokensService> shortLivedTokensServiceProvider,Provider<PermissionsService> permissionsServiceProvider,Provider<AnalyticsService> analyticsServiceProvider,Provider<ShortLivedTokensService> memberShortLivedTokensServiceProvider) {
    return new SettingsPresenter_Factory(communitiesServiceProvider, usersServiceProvider, preferencesProvider, shortLivedTokensServiceProvider, permissionsServiceProvider, analyticsServiceProvider, memberShortLivedTokensServiceProvider);
  }

  /**
   * Calls the constructor only. A presenter made here has none of the base-presenter fields set,
   * so a members injector has to run on it afterwards.
   */
  public static SettingsPresenter newInstance(CommunitiesService communitiesService, UsersService usersService, Preferences preferences, ShortLivedTokensService shortLivedTokensService) {
    return new SettingsPresenter(communitiesService, usersService, preferences, shortLivedTokensService);
  }
}
