package com.pelbetra.base.rx;

import com.pelbetra.base.utils.Pair;

import io.reactivex.Flowable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Defines a set of helper functions for use with Rx chains.
 */
public final class Functions {
    /**
     * Default retry count for {@link #exponentialBackoff(int)}.
     */
    public static final int MAX_RETRY_COUNT = 4;

    private Functions() {
    }

    /**
     * An empty {@link Action}.
     */
    public static Action emptyAction() {
        return () -> {
            // nop
        };
    }

    /**
     * An empty {@link Consumer} for {@link Throwable} that may be passed into methods such as  {@link io.reactivex.Observable#subscribe(Consumer)} or
     * {@link io.reactivex.Observable#doOnError(Consumer)}.
     */
    public static Consumer<Throwable> emptyErrorConsumer() {
        return throwable -> {
            // nop
        };
    }

    /**
     * Helper {@link Function} that performs an exponential retry. With {@link #MAX_RETRY_COUNT} attempts,
     * this will retry after waiting 1, 1, 2, and 3 seconds; after the last attempt the error is rethrown.
     */
    @SuppressWarnings("unchecked")
    public static <T> Function<Flowable<T>, Publisher<?>> exponentialBackoff(final int attempts) {
        return new Function<Flowable<T>, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Flowable<T> flowable) {
                // Used with retryWhen. Each error is paired with an index 0..attempts, so the
                // error at index attempts is rethrown.
                return flowable
                        .zipWith(Flowable.range(0, attempts + 1), new BiFunction<T, Integer, Pair<T, Integer>>() {
                            @Override
                            public Pair<T, Integer> apply(T t, Integer i) {
                                return new Pair<>(t, i);
                            }
                        })
                        .flatMap(new Function<Pair<T, Integer>, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(Pair<T, Integer> pair) throws Exception {
                                // Errors beyond attempts+1 are not reached, because the range
                                // completes first and zipWith then completes.
                                if (pair.second == attempts) {
                                    if (pair.first instanceof Exception) {
                                        throw (Exception) pair.first;
                                    } else {
                                        throw new CompositeException((Throwable) pair.first);
                                    }
                                }

                                // The (int) cast truncates 1.5^i. For i = 0,1,2,3 the waits are 1,
                                // 1, 2 and 3 seconds.
                                return Flowable.timer((int) Math.pow(1.5, pair.second), TimeUnit.SECONDS);
                            }
                        });
            }
        };
    }
}
