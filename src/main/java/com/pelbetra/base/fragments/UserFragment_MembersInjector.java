/*
 * Fills a UserFragment's dependencies for Dagger. injectMembers takes one instance from each
 * provider, passes the presenter to InjectedFragment's injector and writes the tip tool straight
 * into the package-visible field.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.UserContract;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserContract.Presenter> presenterProvider;

  private final Provider<TipTool> tipToolProvider;

  public UserFragment_MembersInjector(Provider<UserContract.Presenter> presenterProvider,
      Provider<TipTool> tipToolProvider) {
    this.presenterProvider = presenterProvider;
    this.tipToolProvider = tipToolProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<UserContract.Presenter> presenterProvider, Provider<TipTool> tipToolProvider) {
    return new UserFragment_MembersInjector(presenterProvider, tipToolProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // Calls get() on each provider every time a fragment is injected.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipTool(instance, tipToolProvider.get());
  }

  public static void injectTipTool(UserFragment instance, TipTool tipTool) {
    instance.tipTool = tipTool;
  }
}
