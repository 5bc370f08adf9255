/*
 * Holds providers for the presenter and the PresenceClient. On injectMembers, it takes one value
 * from each provider and writes it into the activity. The presenter goes through
 * InjectedActivity_MembersInjector.injectPresenter. The presence client is written straight into
 * the protected field, which is reachable because both classes share a package.
 */
package com.pelbetra.base.activities;

import com.pelbetra.base.contracts.UserPickerSheetContract;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter through the base activity's injector, then the PresenceClient field.
 */
public final class UserPickerSheetActivity_MembersInjector implements MembersInjector<UserPickerSheetActivity> {
  private final Provider<UserPickerSheetContract.Presenter> presenterProvider;

  private final Provider<PresenceClient> presenceProvider;

  public UserPickerSheetActivity_MembersInjector(
      Provider<UserPickerSheetContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    this.presenterProvider = presenterProvider;
    this.presenceProvider = presenceProvider;
  }

  /**
   * Values are taken from the providers only when injectMembers runs, not here.
   */
  public static MembersInjector<UserPickerSheetActivity> create(
      Provider<UserPickerSheetContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    return new UserPickerSheetActivity_MembersInjector(presenterProvider, presenceProvider);
  }

  @Override
  public void injectMembers(UserPickerSheetActivity instance) {
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  public static void injectPresence(UserPickerSheetActivity instance, PresenceClient presence) {
    instance.presence = presence;
  }
}
