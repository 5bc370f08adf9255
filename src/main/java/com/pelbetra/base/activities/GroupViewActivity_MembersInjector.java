/*
 * Fills a GroupViewActivity's injected fields from four providers, calling get() on each once per
 * injectMembers call. The presenter goes through InjectedActivity_MembersInjector.injectPresenter,
 * so the base class field is set the same way for every screen. The three screen fields follow
 * through the static inject methods, which can also be called on their own with a value already in
 * hand.
 */
package com.pelbetra.base.activities;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.contracts.GroupViewContract;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for the group screen: the presenter through the base activity's injector, then
 * its TipTool, Config and SearchService fields.
 */
public final class GroupViewActivity_MembersInjector implements MembersInjector<GroupViewActivity> {
  /**
   * Held for the injector's whole life and asked again on every injectMembers call; whether a call
   * yields a new object depends on the provider.
   */
  private final Provider<GroupViewContract.Presenter> presenterProvider;

  private final Provider<TipTool> tipToolProvider;

  private final Provider<Config> configProvider;

  private final Provider<SearchService> searchServiceProvider;

  public GroupViewActivity_MembersInjector(Provider<GroupViewContract.Presenter> presenterProvider,
      Provider<TipTool> tipToolProvider, Provider<Config> configProvider,
      Provider<SearchService> searchServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.tipToolProvider = tipToolProvider;
    this.configProvider = configProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<GroupViewActivity> create(
      Provider<GroupViewContract.Presenter> presenterProvider, Provider<TipTool> tipToolProvider,
      Provider<Config> configProvider, Provider<SearchService> searchServiceProvider) {
    return new GroupViewActivity_MembersInjector(presenterProvider, tipToolProvider, configProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(GroupViewActivity instance) {
    // The base class field is set first, then the subclass's own fields in declaration order.
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipTool(instance, tipToolProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
  }

  public static void injectTipTool(GroupViewActivity instance, TipTool tipTool) {
    // A direct field write, which works because the fields are visible within this package.
    instance.tipTool = tipTool;
  }

  public static void injectConfig(GroupViewActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectSearchService(GroupViewActivity instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
