/*
 * Injects InjectedActivity's presenter field with one value from the provider per injectMembers
 * call. create and the constructor build the same injector; create only adds type inference for P.
 */
package com.pelbetra.base.activities;

import com.pelbetra.base.presenters.LanteniaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of an InjectedActivity; subclass injectors call injectPresenter so the
 * field is set in one place.
 */
public final class InjectedActivity_MembersInjector<P extends LanteniaPresenter> implements MembersInjector<InjectedActivity<P>> {
    private final Provider<P> presenterProvider;

    public static <P extends LanteniaPresenter> MembersInjector<InjectedActivity<P>> create(Provider<P> presenterProvider) {
        return new InjectedActivity_MembersInjector<>(presenterProvider);
    }

    public InjectedActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InjectedActivity<P> injectedActivity) {
        injectPresenter(injectedActivity, presenterProvider.get());
    }

    /**
     * Static and generic over P, so it can be called with a presenter already obtained and without
     * an injector instance.
     */
    public static <P extends LanteniaPresenter> void injectPresenter(InjectedActivity<P> injectedActivity, P presenter) {
        injectedActivity.presenter = presenter;
    }
}
