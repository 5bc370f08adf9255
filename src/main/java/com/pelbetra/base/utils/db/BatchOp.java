/*
 * Pairs a database operation with a collection of models; perform applies the stored function to
 * that whole collection and returns the Number it yields.
 */
package com.pelbetra.base.utils.db;

import com.pelbetra.base.models.Model;

import io.reactivex.functions.Function;

import java.util.Collection;

public final class BatchOp<T extends Model> extends FunctionDataPair<Collection<T>> implements DbOp {

    public BatchOp(final Function<Collection<T>, Number> operation, final Collection<T> data) {
        super(operation, data);
    }

    @Override
    public Number perform() throws Exception {
        return function.apply(data);
    }
}
