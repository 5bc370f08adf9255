/*
 * Rx predicate that passes only items equal to a fixed value.
 */
package com.pelbetra.base.rx;

import io.reactivex.functions.Predicate;

public class EqualsFilter<T> implements Predicate<T> {
    private T comparable;

    public EqualsFilter(T comparable) {
        this.comparable = comparable;
    }

    @Override
    public boolean test(T t) {
        // Null items are always rejected, even when the fixed value is null.
        return t != null && t.equals(comparable);
    }
}
