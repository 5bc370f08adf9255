package com.pelbetra.base.rx;

import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * By default, caching is enabled.
 */
public class CacheObservable<T> {
    protected Pair<DateTime, T> lastItem;
    private int period;
    private boolean enabled = true;

    /**
     * @param period   How long to cache item.
     * @param timeUnit The period time unit.
     */
    public CacheObservable(int period, TimeUnit timeUnit) {
        // Stored in whole seconds, so periods shorter than a second truncate to 0. For example,
        // 1500 ms becomes 1 s.
        this.period = (int) TimeUnit.SECONDS.convert(period, timeUnit);
    }

    /**
     * @param period How long to cache item in seconds.
     */
    public CacheObservable(int period) {
        this(period, TimeUnit.SECONDS);
    }

    /**
     * @param enabled Whether caching is enabled or not.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @param observable An Observable to cache its result.
     * @return An Observable that may emit a cached result or the result of the passed Observable.
     */
    public Observable<T> wrap(Observable<T> observable) {
        // An item is served only while its timestamp plus period is still in the future. A period
        // of 0 therefore never hits the cache.
        if (enabled && lastItem != null && lastItem.first.plusSeconds(period).isAfter(DateTime.now())) {
            // If last item exists and was successfully cached and not expired, emit last item.
            // Otherwise, return passed Observable handling caching.
            return Observable.create(emitter -> {
                emitter.onNext(lastItem.second);
                emitter.onComplete();
            });
        }

        // Errors and empty results leave the previous item in place. Every emitted item overwrites
        // the cache, so a multi-item source keeps only its last item.
        return observable
                .doOnNext(item -> lastItem = new Pair<>(DateTime.now(), item));
    }

    /**
     * Clears cache.
     */
    public void clear() {
        lastItem = null;
    }
}
