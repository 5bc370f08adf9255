/*
 * Fills the activity's injected fields from four providers. injectMembers calls get() on each
 * provider once per injection. It hands the presenter to the base activity's injector and sets the
 * presence client, config and search service through the static setters below, which the
 * activity's getViewComponent().inject(this) call reaches before anything uses those fields.
 */
package com.pelbetra.base.activities;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.contracts.DirectMessagingContract;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectMessagingActivity_MembersInjector implements MembersInjector<DirectMessagingActivity> {
  private final Provider<DirectMessagingContract.Presenter> presenterProvider;

  private final Provider<PresenceClient> presenceProvider;

  private final Provider<Config> configProvider;

  private final Provider<SearchService> searchServiceProvider;

  public DirectMessagingActivity_MembersInjector(Provider<DirectMessagingContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider, Provider<Config> configProvider,
      Provider<SearchService> searchServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.presenceProvider = presenceProvider;
    this.configProvider = configProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<DirectMessagingActivity> create(
      Provider<DirectMessagingContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider, Provider<Config> configProvider,
      Provider<SearchService> searchServiceProvider) {
    return new DirectMessagingActivity_MembersInjector(presenterProvider, presenceProvider, configProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(DirectMessagingActivity instance) {
    // The presenter goes in first, through the base activity's injector, and then the three fields
    // declared on this activity follow.
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresence(instance, presenceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * These static setters write the activity's protected fields directly from the same package, so
   * each one can be called on its own as well as from injectMembers.
   */
  public static void injectPresence(DirectMessagingActivity instance, PresenceClient presence) {
    instance.presence = presence;
  }

  public static void injectConfig(DirectMessagingActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectSearchService(DirectMessagingActivity instance,
      SearchService searchService) {
    instance.searchService = searchService;
  }
}
