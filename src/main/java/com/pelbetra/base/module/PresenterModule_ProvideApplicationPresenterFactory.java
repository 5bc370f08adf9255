/*
 * Adapts PresenterModule.provideApplicationPresenter to Dagger's Factory interface, so a component
 * can build ApplicationPresenter whenever it is requested. get() fetches an AppComponent from the
 * stored provider on every call and passes it to the static helper. That helper throws
 * NullPointerException if the module method returns null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.presenters.ApplicationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideApplicationPresenterFactory implements Factory<ApplicationPresenter> {
  private final Provider<AppComponent> appComponentProvider;

  public PresenterModule_ProvideApplicationPresenterFactory(
      Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ApplicationPresenter get() {
    return provideApplicationPresenter(appComponentProvider.get());
  }

  public static PresenterModule_ProvideApplicationPresenterFactory create(
      Provider<AppComponent> appComponentProvider) {
    return new PresenterModule_ProvideApplicationPresenterFactory(appComponentProvider);
  }

  /**
   * Static, so a component can call it directly without holding a factory instance.
   */
  public static ApplicationPresenter provideApplicationPresenter(AppComponent appComponent) {
    return Preconditions.checkNotNullFromProvides(PresenterModule.provideApplicationPresenter(appComponent));
  }
}
