/*
 * Fills a DiscoverHostFragment's injected fields from two Dagger providers: the presenter, set
 * through InjectedFragment's injector, and the Scheduler qualified as "ioScheduler". Each
 * injectMembers call asks both providers for a value, so how those providers are scoped decides
 * whether instances are shared between fragments.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.DiscoverHostContract;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class DiscoverHostFragment_MembersInjector implements MembersInjector<DiscoverHostFragment> {
  private final Provider<DiscoverHostContract.Presenter> presenterProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public DiscoverHostFragment_MembersInjector(
      Provider<DiscoverHostContract.Presenter> presenterProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  public static MembersInjector<DiscoverHostFragment> create(
      Provider<DiscoverHostContract.Presenter> presenterProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new DiscoverHostFragment_MembersInjector(presenterProvider, ioSchedulerProvider);
  }

  @Override
  public void injectMembers(DiscoverHostFragment instance) {
    // The inherited presenter is set first, then the fragment's own scheduler field.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(DiscoverHostFragment instance, Scheduler ioScheduler) {
    // A direct field write, so the fragment's field must stay visible within this package.
    instance.ioScheduler = ioScheduler;
  }
}
