/*
 * Pairs a database operation with one model; perform casts the stored function to a single-model
 * function and returns its result for the data.
 */
package com.pelbetra.base.utils.db;

import com.pelbetra.base.models.Model;

import io.reactivex.functions.Function;

public final class SingleOp<T extends Model> extends FunctionDataPair<T> implements DbOp {

    public SingleOp(final Function<T, Number> operation, final T data) {
        super(operation, data);
    }

    @Override
    public Number perform() throws Exception {
        return ((Function<T, Number>) function).apply(data);
    }
}
