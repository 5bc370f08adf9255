package com.pelbetra.base.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableOperator;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * Custom RxJava operators.
 */
public final class Operators {

    private Operators() {
    }

    /**
     * Used to pass errors from one observable to another.
     * <p>
     * You can use this in situations where errors in one observer (the sideEffectingFlowable) are actually your first
     * indication that requests inside another Flowable are erring.
     * <p>
     * NOTE: We purposefully disregard values from the sideEffectingFlowable because we only care about when an
     * operation has thrown an error. Otherwise, you should be using a transformer directly handling values from
     * the Flowable.
     */
    @SuppressWarnings("CodeBlock2Expr")
    public static <T> FlowableOperator<T, T> passErrorsDown(final Flowable<T> sideEffectingFlowable) {
        return observer -> {
            // Records whether the main stream has emitted, so an early side error is held back
            // until the first value.
            final AtomicBoolean hasEmitted = new AtomicBoolean(false);
            final AtomicReference<Throwable> errorReference = new AtomicReference<>();
            final AtomicBoolean terminated = new AtomicBoolean(false);
            // The side subscription lasts as long as the main one.
            final CompositeDisposable side = new CompositeDisposable();
            final FlowableSubscriber<T> operatedSubscriber = new FlowableSubscriber<T>() {
                @Override
                public void onSubscribe(final Subscription s) {
                    observer.onSubscribe(new Subscription() {
                        @Override
                        public void request(long n) {
                            s.request(n);
                        }

                        @Override
                        public void cancel() {
                            side.dispose();
                            s.cancel();
                        }
                    });
                }

                @Override
                public void onNext(final T ts) {
                    observer.onNext(ts);
                    hasEmitted.set(true);

                    if (errorReference.get() != null) {
                        // A side error that arrived before the first item is delivered right after
                        // that item.
                        onError(errorReference.getAndSet(null));
                    }
                }

                @Override
                public void onError(final Throwable t) {
                    if (terminated.compareAndSet(false, true)) {
                        side.dispose();
                        observer.onError(t);
                    }
                }

                @Override
                public void onComplete() {
                    if (terminated.compareAndSet(false, true)) {
                        side.dispose();
                        observer.onComplete();
                    }
                    // A stored error is dropped on completion so it is never sent after
                    // onComplete.
                    errorReference.set(null);
                }
            };
            // Values from the side flowable are ignored; only its error matters.
            side.add(sideEffectingFlowable.subscribe(o -> {}, e -> {
                if (hasEmitted.get()) {
                    operatedSubscriber.onError(e);
                } else {
                    errorReference.set(e);
                }
            }));
            return operatedSubscriber;
        };
    }
}
