/*
 * Gives each screen a typed presenter field, and on destroy calls the presenter's onViewDestroyed
 * before LanteniaActivity's onDestroy clears the screen's subscriptions.
 */
package com.pelbetra.base.activities;

import com.pelbetra.base.presenters.LanteniaPresenter;

import javax.inject.Inject;

/**
 * Base activity with a presenter, injected by the view component from the subclass's onCreate. The
 * presenter is told when the activity is destroyed.
 */
public abstract class InjectedActivity<P extends LanteniaPresenter> extends LanteniaActivity {
    /**
     * Written by InjectedActivity_MembersInjector.injectPresenter.
     */
    @Inject protected P presenter;

    @Override
    protected void onDestroy() {
        // Screens that take no presenter of their own, e.g. some sheets, are never injected.
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
        super.onDestroy();
    }
}
