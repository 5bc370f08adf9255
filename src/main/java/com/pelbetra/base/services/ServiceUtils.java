/*
 * Wraps BaseOperator calls as RxJava callbacks that write models to the store, and merges a stored
 * list, or a single stored model, with a fetched one. Each helper ends in applyOperations, which
 * calls perform on the operator unless hasExecuted already reports true.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Model;
import com.pelbetra.base.operator.BaseOperator;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class ServiceUtils {
	private ServiceUtils() {}

	static <T extends Model> Action performDelete(final T item, final BaseOperator<T> operator) {
		return () -> applyOperations(operator.delete(item));
	}

	static <T extends Model> Consumer<T> performUpdate(final BaseOperator<T> operator) {
		return model -> applyOperations(operator.update(model));
	}

	static <T extends Model> Consumer<T> performInsert(final BaseOperator<T> operator) {
		return model -> applyOperations(operator.insert(model));
	}

	static <T extends Model> void applyOperations(final BaseOperator<T> operator) throws Exception {
		if (!operator.hasExecuted()) {
			operator.perform();
		}
	}

	/**
	 * Matches remote items to local ones by getId. A matching id is updated, a new id is inserted,
	 * and every local id not seen in remote is deleted in one deleteAll call. For local ids {a,b}
	 * and remote {b,c}, b is updated, c inserted and a deleted. The remote list is returned as
	 * given.
	 */
	static <T extends Model> BiFunction<List<T>, List<T>, List<T>> zipAndStore(final BaseOperator<T> operator) {
		return (collection, remote) -> {
			//Build a hash map of old ids with their old models
			final HashMap<String, T> relationship = new HashMap<>(collection.size());
			for (final T l : collection) {
				relationship.put(l.getId(), l);
			}
			//Perform the CRUD operation, updates only on matching IDs.
			for (final T l : remote) {
				if (relationship.containsKey(l.getId())) {
					operator.update(l);
					//Removing it from the relationship means we don't delete it later
					relationship.remove(l.getId());
				} else {
					operator.insert(l);
				}
			}

			if (!relationship.values().isEmpty()) {
				//The database ended up with items that should be deleted
				operator.deleteAll(relationship.values());
			}

			applyOperations(operator);
			relationship.clear();
			return remote;
		};
	}

	/**
	 * The local query must yield at most one model. None means insert, one means update, and more
	 * throws IllegalStateException before anything is performed.
	 */
	static <T extends Model> BiFunction<List<T>, T, T> zipAndStoreSingle(final BaseOperator<T> operator) {
		return (collection, remote) -> {
			if (collection.size() == 0) {
				operator.insert(remote);
			} else if (collection.size() == 1) {
				operator.update(remote);
			} else {
				throw new IllegalStateException("DAO query returned more than one result!");
			}

			applyOperations(operator);
			return remote;
		};
	}
}
