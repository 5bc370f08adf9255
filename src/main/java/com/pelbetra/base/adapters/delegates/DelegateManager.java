/*
 * Routes each RecyclerView callback to the delegate registered for a view type, so the adapter
 * only has to map positions to types and items.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one delegate per view type and hands creating, binding and recycling of holders to the
 * delegate of the holder's view type.
 */
public interface DelegateManager<T> {

    /**
     * Registers the delegate under viewType, the same key that getDelegateForType and
     * createViewHolderFromDelegate look up.
     */
    void addDelegate(AdapterDelegate<T> delegate, int viewType);

    AdapterDelegate<T> getDelegateForType(int viewType);

    RecyclerView.ViewHolder createViewHolderFromDelegate(ViewGroup parent, int viewType);

    void bindViewHolderUsingDelegate(RecyclerView.ViewHolder holder, T item, int position);

    void onViewRecycled(RecyclerView.ViewHolder holder);

    /**
     * Passes onDestroy to every delegate.
     */
    void onDestroy();
}
