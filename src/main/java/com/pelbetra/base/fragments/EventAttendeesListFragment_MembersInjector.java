/*
 * Fills an EventAttendeesListFragment's injected fields from two Dagger providers: the presenter,
 * set through InjectedFragment's injector, and a PresenceClient stored in the fragment's presence
 * field. Each injectMembers call asks both providers for a value, so their scoping decides whether
 * the presence client is shared.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.presenters.EventAttendeesListPresenterContract;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventAttendeesListFragment_MembersInjector implements MembersInjector<EventAttendeesListFragment> {
  private final Provider<EventAttendeesListPresenterContract> presenterProvider;

  private final Provider<PresenceClient> presenceProvider;

  public EventAttendeesListFragment_MembersInjector(
      Provider<EventAttendeesListPresenterContract> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    this.presenterProvider = presenterProvider;
    this.presenceProvider = presenceProvider;
  }

  public static MembersInjector<EventAttendeesListFragment> create(
      Provider<EventAttendeesListPresenterContract> presenterProvider,
      Provider<PresenceClient> presenceProvider) {
    return new EventAttendeesListFragment_MembersInjector(presenterProvider, presenceProvider);
  }

  @Override
  public void injectMembers(EventAttendeesListFragment instance) {
    // The inherited presenter is set first, then the presence client.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  public static void injectPresence(EventAttendeesListFragment instance, PresenceClient presence) {
    // A direct field write, so the fragment's presence field must stay visible within this
    // package.
    instance.presence = presence;
  }
}
