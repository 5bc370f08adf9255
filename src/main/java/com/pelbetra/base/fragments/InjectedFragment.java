/*
 * Base fragment that holds an injected presenter and a composite of Rx subscriptions it owns until
 * onDestroy. onCreate subscribes to the RxFragment lifecycle stream and calls
 * presenter.onViewDestroyed when the event from getTerminalEvent arrives, and onDestroy then
 * clears the composite. The remaining methods are helpers for subclasses: they reach the
 * application's components, the current community and user, show toasts, report errors and open
 * URLs.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.component.ViewComponent;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;
import com.pelbetra.base.views.HoneyToast;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class InjectedFragment<P extends LanteniaPresenter> extends RxFragment implements BaseView {
    /**
     * Set by the members injector; the onCreate subscription reads it only when the terminal event
     * fires, so injection may happen after onCreate.
     */
    @Inject P presenter;

    private final CompositeDisposable compositeDisposable;

    public InjectedFragment() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // notify the presenter once the terminal lifecycle event is reached
        addDisposable(lifecycle()
                .filter(event -> event.equals(getTerminalEvent()))
                .subscribe(event -> presenter.onViewDestroyed()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first so that a DESTROY event emitted by the RxFragment superclass
        // still reaches the onCreate subscription before clear disposes it; a terminal event that
        // comes later than DESTROY would therefore never be delivered.
        compositeDisposable.clear();
    }

    protected ViewComponent getViewComponent() {
        return getPotatoApplication().getViewComponent();
    }

    protected AppComponent getAppComponent() {
        return getPotatoApplication().getAppComponent();
    }

    public BasePotatoApplication getPotatoApplication() {
        // noinspection ConstantConditions
        return (BasePotatoApplication) getActivity().getApplication();
    }

    public Community getCurrentCommunity() {
        return getAppComponent().communitiesService().getCurrentCommunityBlocking();
    }

    public User getCurrentUser() {
        return getAppComponent().usersService().getCachedUser();
    }

    public void showToast(String msg) {
        // Skips the toast when the fragment is not attached and has no context.
        if (getContext() != null) {
            HoneyToast.makeText(this, msg).show();
        }
    }

    public void showToast(int res) {
        if (getContext() != null) {
            HoneyToast.makeText(this, res).show();
        }
    }

    public void onError(Throwable e) {
        showToast(ResponseError.parse(e).first());
    }

    public void openExternalURL(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * This also disposes the terminal-event subscription made in onCreate, so after this call the
     * presenter is no longer told about view destruction.
     */
    protected void clearDisposables() {
        compositeDisposable.clear();
    }

    /**
     * By default, overridable. can be overriden to provide fragment with a different terminal event
     * to trigger `onViewDestroyed()` on presenter
     */
    protected FragmentEvent getTerminalEvent() {
        return FragmentEvent.DESTROY;
    }
}
