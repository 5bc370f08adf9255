/*
 * Dagger members injector that sets InjectedFragment's presenter from a provider, taking one value
 * per injectMembers call.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.presenters.LanteniaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectedFragment_MembersInjector<P extends LanteniaPresenter> implements MembersInjector<InjectedFragment<P>> {
    private final Provider<P> presenterProvider;

    public static <P extends LanteniaPresenter> MembersInjector<InjectedFragment<P>> create(Provider<P> presenterProvider) {
        return new InjectedFragment_MembersInjector<>(presenterProvider);
    }

    public InjectedFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InjectedFragment<P> injectedFragment) {
        injectPresenter(injectedFragment, presenterProvider.get());
    }

    /**
     * Public and static so that subclass injectors such as
     * InjectedChildrenViewFragment_MembersInjector can set the inherited presenter field.
     */
    public static <P extends LanteniaPresenter> void injectPresenter(InjectedFragment<P> injectedFragment, P presenter) {
        injectedFragment.presenter = presenter;
    }
}
