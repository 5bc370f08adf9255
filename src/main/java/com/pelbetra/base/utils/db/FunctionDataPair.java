/*
 * Base for queued database work; subclasses apply the stored function to the stored data and get
 * back a Number result.
 */
package com.pelbetra.base.utils.db;

import io.reactivex.functions.Function;

/**
 * Holds an operation together with the data it is applied to when performed.
 */
public abstract class FunctionDataPair<D> {

    protected final Function<D, Number> function;
    protected final D data;

    public FunctionDataPair(final Function<D, Number> function, final D data) {
        this.function = function;
        this.data = data;
    }
}
