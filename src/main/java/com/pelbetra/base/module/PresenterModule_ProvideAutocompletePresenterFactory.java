/*
 * Adapts PresenterModule.provideAutocompletePresenter to Dagger's Factory interface. Each get()
 * call resolves a SearchService from the stored provider and returns a new AutocompletePresenter.
 * The static helper wraps the module call in checkNotNullFromProvides, which throws
 * NullPointerException when the provider method returns null.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutocompletePresenterFactory implements Factory<AutocompletePresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public PresenterModule_ProvideAutocompletePresenterFactory(
      Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public AutocompletePresenter get() {
    return provideAutocompletePresenter(searchServiceProvider.get());
  }

  public static PresenterModule_ProvideAutocompletePresenterFactory create(
      Provider<SearchService> searchServiceProvider) {
    return new PresenterModule_ProvideAutocompletePresenterFactory(searchServiceProvider);
  }

  /**
   * Static, so a component can build the presenter directly, without going through a factory
   * instance.
   */
  public static AutocompletePresenter provideAutocompletePresenter(SearchService searchService) {
    return Preconditions.checkNotNullFromProvides(PresenterModule.provideAutocompletePresenter(searchService));
  }
}
