/*
 * Puts an ApplicationPresenter into PotatoApplication's package-visible field. injectMembers takes
 * a value from the provider and hands it to injectPresenter, which does the assignment.
 */
package com.pelbetra.base.app;

import com.pelbetra.base.presenters.ApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ApplicationPresenter field of the application, which Android creates itself.
 */
public final class PotatoApplication_MembersInjector implements MembersInjector<PotatoApplication> {
  private final Provider<ApplicationPresenter> presenterProvider;

  public PotatoApplication_MembersInjector(Provider<ApplicationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PotatoApplication> create(
      Provider<ApplicationPresenter> presenterProvider) {
    return new PotatoApplication_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PotatoApplication instance) {
    // Each injection calls the provider once, and whether that yields a shared presenter depends
    // on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PotatoApplication instance, ApplicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
