/*
 * A Dagger members injector for ConversationsFragment. It holds a provider for the presenter and
 * one for the presence client. On each injectMembers call it takes a fresh value from both
 * providers. The presenter is set through the base fragment's injector, and the presence client is
 * written straight to the fragment's field.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.ConversationsContract;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  private final Provider<ConversationsContract.Presenter> presenterProvider;

  private final Provider<PresenceClient> presenceProvider;

  public ConversationsFragment_MembersInjector(
      Provider<ConversationsContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    this.presenterProvider = presenterProvider;
    this.presenceProvider = presenceProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationsContract.Presenter> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    return new ConversationsFragment_MembersInjector(presenterProvider, presenceProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // The presenter is set first through the superclass helper, then the presence field is set.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  public static void injectPresence(ConversationsFragment instance, PresenceClient presence) {
    instance.presence = presence;
  }
}
