/*
 * Declares the item-list operations the app's list adapters expose, so callers can add, replace,
 * look up, remove and clear items by index or by value without knowing the concrete adapter class.
 */
package com.pelbetra.base.adapters;

import java.util.Collection;
import java.util.List;

/**
 * The list operations every list adapter of the app offers over its items.
 */
public interface LanteniaAdapter<T> {

    void add(T item);

    void add(int index, T item);

    /**
     * Replaces the item at index.
     */
    void set(int index, T item);

    /**
     * Appends the items, as a page loaded after the ones shown.
     */
    void addAll(Collection<? extends T> items);

    /**
     * Replaces all items with the given list.
     */
    void swapItems(List<T> items);

    boolean contains(T item);

    T getItem(int position);

    boolean remove(T item);

    void clear();
}
