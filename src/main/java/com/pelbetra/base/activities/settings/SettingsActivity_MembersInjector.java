/*
 * Dagger members injector for SettingsActivity. create wraps two providers, and each injectMembers
 * call pulls one presenter and one Config from them. The presenter goes through the shared
 * InjectedActivity_MembersInjector.injectPresenter, and then the Config is written straight into
 * the activity's config field.
 */
package com.pelbetra.base.activities.settings;

import com.pelbetra.base.activities.InjectedActivity_MembersInjector;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.presenters.settings.SettingsPresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenterContract> presenterProvider;

  private final Provider<Config> configProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenterContract> presenterProvider,
      Provider<Config> configProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenterContract> presenterProvider, Provider<Config> configProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static, so the field can be set without a provider instance. It only assigns, so a null Config
   * is stored as given.
   */
  public static void injectConfig(SettingsActivity instance, Config config) {
    instance.config = config;
  }
}
