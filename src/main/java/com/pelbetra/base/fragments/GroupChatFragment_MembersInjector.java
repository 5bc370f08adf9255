/*
 * Fills a GroupChatFragment's injected members from two Dagger providers. Each injectMembers call
 * takes one fresh value from each provider. It sets the presenter through InjectedFragment's
 * injector and then writes the presence client field.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.GroupChatContract;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatFragment_MembersInjector implements MembersInjector<GroupChatFragment> {
  private final Provider<GroupChatContract.Presenter> presenterProvider;

  private final Provider<PresenceClient> presenceProvider;

  public GroupChatFragment_MembersInjector(
      Provider<GroupChatContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    this.presenterProvider = presenterProvider;
    this.presenceProvider = presenceProvider;
  }

  public static MembersInjector<GroupChatFragment> create(
      Provider<GroupChatContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    return new GroupChatFragment_MembersInjector(presenterProvider, presenceProvider);
  }

  @Override
  public void injectMembers(GroupChatFragment instance) {
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  public static void injectPresence(GroupChatFragment instance, PresenceClient presence) {
    // The direct write works because this class shares the fragment's package and the field is
    // protected.
    instance.presence = presence;
  }
}
