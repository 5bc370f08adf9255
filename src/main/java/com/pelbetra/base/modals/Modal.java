/*
 * Subclasses report whether they apply through canShow(), as an Observable of themselves paired
 * with a flag, and open through show(). Both constructors fill the protected context and
 * component, which subclasses can read.
 */
package com.pelbetra.base.modals;

import android.content.Context;

import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;

/**
 * A prompt the ModalManager may show over a screen: canShow() tells whether it applies now, and
 * show() opens it.
 */
public abstract class Modal {

    protected Context context;
    protected AppComponent component;

    /**
     * Takes the app's component from the application of the context.
     */
    public Modal(Context context) {
        // The application context must be a BasePotatoApplication, or this cast throws
        // ClassCastException.
        this(context, ((BasePotatoApplication) context.getApplicationContext()).getAppComponent());
    }

    public Modal(Context context, AppComponent component) {
        this.context = context;
        this.component = component;
    }

    public abstract void show();

    /**
     * Emits this modal paired with whether it should be shown.
     */
    public abstract Observable<Pair<Modal, Boolean>> canShow();
}
