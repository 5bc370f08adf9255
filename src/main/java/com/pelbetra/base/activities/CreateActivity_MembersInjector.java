package com.pelbetra.base.activities;

import com.pelbetra.base.contracts.CreateContract;
import com.pelbetra.base.presenters.AutocompletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter through the base activity's injector, then the autocomplete presenter through
 * its Kotlin property's setter.
 */
public final class CreateActivity_MembersInjector implements MembersInjector<CreateActivity> {
  private final Provider<CreateContract.Presenter> presenterProvider;

  private final Provider<AutocompletePresenter> autocompletePresenterProvider;

  public CreateActivity_MembersInjector(Provider<CreateContract.Presenter> presenterProvider,
      Provider<AutocompletePresenter> autocompletePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.autocompletePresenterProvider = autocompletePresenterProvider;
  }

  public static MembersInjector<CreateActivity> create(
      Provider<CreateContract.Presenter> presenterProvider,
      Provider<AutocompletePresenter> autocompletePresenterProvider) {
    return new CreateActivity_MembersInjector(presenterProvider, autocompletePresenterProvider);
  }

  @Override
  public void injectMembers(CreateActivity instance) {
    InjectedActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSetAutocompletePresenter(instance, autocompletePresenterProvider.get());
  }

  public static void injectSetAutocompletePresenter(CreateActivity instance,
      AutocompletePresenter autocompletePresenter) {
    instance.setAutocompletePresenter(autocompletePresenter);
  }
}
