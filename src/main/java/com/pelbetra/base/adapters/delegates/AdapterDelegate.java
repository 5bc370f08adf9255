/*
 * Base contract for one kind of list row. A delegate says which items it handles, creates and
 * binds view holders for them, and is told when a holder is recycled and when the list is torn
 * down. The LayoutInflater is made once from the constructor's context and shared with subclasses.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {
    protected final LayoutInflater inflater;

    public AdapterDelegate(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public abstract boolean isDelegateForItem(T item, int position, List<T> items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(T item, int position, RecyclerView.ViewHolder holder);

    public abstract void onDestroy();

    public abstract void onViewRecycled(RecyclerView.ViewHolder holder);

    /**
     * Returns a delegate that claims every item, wraps a blank View in its holders, and treats
     * binding, recycling and destroying as no-ops.
     */
    public static <T> AdapterDelegate<T> emptyDelegate(final Context context) {
        return new AdapterDelegate<T>(context) {
            @Override
            public boolean isDelegateForItem(T item, int position, List<T> items) {
                return true;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RecyclerView.ViewHolder(new View(context)){};
            }

            @Override
            public void onBindViewHolder(T item, int position, RecyclerView.ViewHolder holder) {
            }

            @Override
            public void onDestroy() {}

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {}
        };
    }

}
