/*
 * Dagger members injector for SettingsConnectedAccountsActivity, with the same shape as the
 * settings one but a different presenter contract. create stores a presenter provider and a Config
 * provider, and each injectMembers call takes a fresh value from both. The presenter is handed to
 * the shared InjectedActivity_MembersInjector.injectPresenter before the Config is assigned to the
 * activity's config field.
 */
package com.pelbetra.base.activities.settings;

import com.pelbetra.base.activities.InjectedActivity_MembersInjector;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsConnectedAccountsActivity_MembersInjector
    implements MembersInjector<SettingsConnectedAccountsActivity> {
  private final Provider<SettingsConnectedAccountsPresenterContract> presenterProvider;

  private final Provider<Config> configProvider;

  public SettingsConnectedAccountsActivity_MembersInjector(
      Provider<SettingsConnectedAccountsPresenterContract> presenterProvider,
      Provider<Config> configProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsConnectedAccountsActivity> create(
      Provider<SettingsConnectedAccountsPresenterContract> presenterProvider,
      Provider<Config> configProvider) {
    return new SettingsConnectedAccountsActivity_MembersInjector(presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(SettingsConnectedAccountsActivity instance) {
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static, so the field can be set without a provider instance. It only assigns, so a null Config
   * is stored as given.
   */
  public static void injectConfig(SettingsConnectedAccountsActivity instance, Config config) {
    instance.config = config;
  }
}
