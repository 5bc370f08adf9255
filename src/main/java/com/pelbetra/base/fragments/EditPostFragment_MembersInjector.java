/*
 * Fills an EditPostFragment's injected fields from two Dagger providers: the edit presenter, set
 * through InjectedFragment's injector, and the AutocompletePresenter that setupAutocomplete hands
 * to both text fields. Each injectMembers call asks both providers for a value.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.contracts.EditPostContract;
import com.pelbetra.base.presenters.AutocompletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostFragment_MembersInjector implements MembersInjector<EditPostFragment> {
  private final Provider<EditPostContract.Presenter> presenterProvider;

  private final Provider<AutocompletePresenter> autocompletePresenterProvider;

  public EditPostFragment_MembersInjector(
      Provider<EditPostContract.Presenter> presenterProvider,
      Provider<AutocompletePresenter> autocompletePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.autocompletePresenterProvider = autocompletePresenterProvider;
  }

  public static MembersInjector<EditPostFragment> create(
      Provider<EditPostContract.Presenter> presenterProvider,
      Provider<AutocompletePresenter> autocompletePresenterProvider) {
    return new EditPostFragment_MembersInjector(presenterProvider, autocompletePresenterProvider);
  }

  @Override
  public void injectMembers(EditPostFragment instance) {
    // The inherited presenter is set first, then the autocomplete presenter; both are set before
    // onCreateView goes on to use them.
    InjectedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAutocompletePresenter(instance, autocompletePresenterProvider.get());
  }

  public static void injectAutocompletePresenter(EditPostFragment instance,
      AutocompletePresenter autocompletePresenter) {
    // A direct field write, so autocompletePresenter must stay visible within this package.
    instance.autocompletePresenter = autocompletePresenter;
  }
}
