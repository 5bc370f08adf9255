/*
 * Maps integer view types to adapter delegates and forwards each RecyclerView callback to the
 * delegate registered for the holder's type. Creating, binding and recycling throw
 * IllegalArgumentException for an unregistered type, while getDelegateForType just returns null.
 */
package com.pelbetra.base.adapters.delegates;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseDelegateManager<T> implements DelegateManager<T> {
    private SparseArray<AdapterDelegate<T>> delegates = new SparseArray<>();

    @Override
    public void addDelegate(AdapterDelegate<T> delegate, int viewType) {
        // Adding a second delegate under the same view type replaces the first.
        delegates.put(viewType, delegate);
    }

    @Override
    public AdapterDelegate<T> getDelegateForType(int viewType) {
        return delegates.get(viewType);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderFromDelegate(ViewGroup parent, int viewType) {
        return getDelegateForViewOrThrow(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void bindViewHolderUsingDelegate(RecyclerView.ViewHolder holder, T item, int position) {
        // The delegate is picked by the holder's own view type, not by the item, so the item must
        // suit the delegate registered for that type.
        int viewType = holder.getItemViewType();
        getDelegateForViewOrThrow(viewType).onBindViewHolder(item, position, holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        getDelegateForViewOrThrow(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    public void onDestroy() {
        // Every registered delegate gets onDestroy once, in ascending key order, since SparseArray
        // keeps its keys sorted.
        for(int i = 0; i < delegates.size(); i++) {
            int key = delegates.keyAt(i);
            AdapterDelegate<T> delegate = delegates.get(key);
            delegate.onDestroy();
        }
    }

    private AdapterDelegate<T> getDelegateForViewOrThrow(int viewType) {
        AdapterDelegate<T> delegate = getDelegateForType(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate found for " + viewType);
        }
        return delegate;
    }
}
