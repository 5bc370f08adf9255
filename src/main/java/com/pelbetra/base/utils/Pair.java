/*
 * Carries two values as one immutable object; pair builds one with both type arguments inferred
 * from its arguments.
 */
package com.pelbetra.base.utils;

/**
 * An immutable pair of two values, either of which may be null.
 */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> pair(F first, S second) {
        return new Pair<>(first, second);
    }
}
