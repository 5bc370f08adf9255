/*
 * Routes RecyclerView callbacks to per-view-type delegates held in one BaseDelegateManager.
 * Subclasses register one delegate per view type and supply getItemViewType. Holder creation,
 * binding with the item at the position, recycling and teardown are all forwarded to the manager.
 */
package com.pelbetra.base.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.BaseDelegateManager;
import com.pelbetra.base.adapters.delegates.DelegateManager;

/**
 * A base adapter which uses Delegates for inflating views and binding
 * views and view holder.
 *
 * @see AdapterDelegate
 * @see DelegateManager
 */
public abstract class BaseDelegateAdapter<T> extends BaseRecyclerAdapter<T> {

  private DelegateManager<T> delegateManager = new BaseDelegateManager<>();

  void addDelegate(AdapterDelegate<T> delegate, int viewType) {
    delegateManager.addDelegate(delegate, viewType);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return delegateManager.createViewHolderFromDelegate(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    delegateManager.bindViewHolderUsingDelegate(holder, getItem(position), position);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    delegateManager.onViewRecycled(holder);
  }

  /**
   * Not a RecyclerView callback, so the owner has to call it; it only forwards to the manager's
   * onDestroy.
   */
  public void onDestroy() {
    delegateManager.onDestroy();
  }
}
