/*
 * Dagger members injector for SlideMenuFragment: create keeps three providers, and injectMembers
 * takes one instance from each and assigns them in order. The presenter goes through
 * InjectedFragment_MembersInjector, so the base class field is filled by the base class's own
 * injector. tipTool and roxService are then set through the static setters, which write
 * SlideMenuFragment's package-visible fields directly.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.SlideMenuContract;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter through the base fragment's injector, then the TipTool and RoxService fields.
 */
public final class SlideMenuFragment_MembersInjector implements MembersInjector<SlideMenuFragment> {
  private final Provider<SlideMenuContract.Presenter> presenterProvider;

  private final Provider<TipTool> tipToolProvider;

  private final Provider<RoxService> roxServiceProvider;

  public SlideMenuFragment_MembersInjector(Provider<SlideMenuContract.Presenter> presenterProvider,
      Provider<TipTool> tipToolProvider, Provider<RoxService> roxServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.tipToolProvider = tipToolProvider;
    this.roxServiceProvider = roxServiceProvider;
  }

  public static MembersInjector<SlideMenuFragment> create(
      Provider<SlideMenuContract.Presenter> presenterProvider, Provider<TipTool> tipToolProvider,
      Provider<RoxService> roxServiceProvider) {
    return new SlideMenuFragment_MembersInjector(presenterProvider, tipToolProvider, roxServiceProvider);
  }

  @Override
  public void injectMembers(SlideMenuFragment instance) {
    // Providers are asked at injection time, so each injectMembers call stores whatever each
    // provider returns at that moment.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipTool(instance, tipToolProvider.get());
    injectRoxService(instance, roxServiceProvider.get());
  }

  public static void injectTipTool(SlideMenuFragment instance, TipTool tipTool) {
    instance.tipTool = tipTool;
  }

  public static void injectRoxService(SlideMenuFragment instance, RoxService roxService) {
    instance.roxService = roxService;
  }
}
