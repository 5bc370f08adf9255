/*
 * Right after the base class builds the graph, injects the ApplicationPresenter and starts it with
 * init, listen and sync, in that order. It then forwards every activity start and stop to the
 * presenter.
 */
package com.pelbetra.base.app;

import android.app.Activity;

import com.jakewharton.rxrelay2.PublishRelay;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.presenters.ApplicationPresenter;
import com.pelbetra.base.utils.ActivityLifecycleCallbacksImpl;

import javax.inject.Inject;

/**
 * The Application class: owns the app-wide event stream and, once the object graph is built, sets
 * up the app through its ApplicationPresenter and tells it when activities start and stop.
 */
public class PotatoApplication extends BasePotatoApplication {

    /**
     * App-wide events: user, push token and permission changes, navigation resets and failed
     * uploads. A relay never terminates, so one poster's error cannot end it for every subscriber.
     */
    public static final PublishRelay<ApplicationEvent> stream = PublishRelay.create();

    @Inject ApplicationPresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come after super.onCreate, which builds the view component that this call
        // uses.
        getViewComponent().inject(this);

        presenter.init(this);
        presenter.listen();
        presenter.sync();

        // Registered in onCreate, which runs before any activity is created, so no activity start
        // is missed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl() {
            @Override
            public void onActivityStarted(Activity activity) {
                presenter.onActivityStarted(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                presenter.onActivityStopped(activity);
            }
        });
    }
}
