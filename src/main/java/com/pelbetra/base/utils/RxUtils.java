/*
 * Small RxJava helpers: disposing a subscription that may be null, and turning the untyped array
 * that Observable.zip gives a zipper into a typed list.
 */
package com.pelbetra.base.utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class RxUtils {

    private RxUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Disposes unless null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Zipper for Observable.zip over a list of sources of one type: the results array, in source
     * order, as a typed list.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> zipApply(Object[] results) {
        List<T> list = new ArrayList<>(results.length);
        for (Object result : results) {
            // The cast is unchecked, so an element of another type only fails where the caller
            // reads it as T.
            list.add((T) result);
        }
        return list;
    }
}
