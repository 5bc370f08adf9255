package com.pelbetra.base.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class Composition {
    private Composition() {
    }

    /**
     * Calls {@link io.reactivex.functions.Action#run()} when the source emits either onNext or onError.
     *
     * @param action An Action to invoke on each item or error emitted by the Observable.
     * @return The source ObservableTransformer with the side-effecting behavior applied.
     */
    public static <T> ObservableTransformer<T, T> doOnNextAndError(io.reactivex.functions.Action action) {
        // doOnEach passes the original signals through unchanged. This observer only adds the side
        // effect.
        return observable -> observable.doOnEach(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                try {
                    action.run();
                } catch (Exception e) {
                    Exceptions.throwIfFatal(e);
                    // A failure of the action on onNext goes to this observer's onError, which
                    // runs the action a second time. It does not terminate the stream.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    action.run();
                } catch (Exception e2) {
                    Exceptions.throwIfFatal(e2);
                    // Errors from the action are not delivered downstream. They go to the global
                    // RxJava error handler, combined with the original error.
                    RxJavaPlugins.onError(new CompositeException(e, e2));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
