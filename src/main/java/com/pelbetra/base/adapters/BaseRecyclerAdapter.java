/*
 * Keeps adapter items in an ordered list, mirrored by a hash set for membership checks, and sends
 * the matching RecyclerView notification after each change. positionOf maps a list index to a row,
 * so subclasses with extra rows can shift their notifications. addAll skips items already in the
 * set, while add and set do not check for duplicates.
 */
package com.pelbetra.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements LanteniaAdapter<T> {

  List<T> items = new ArrayList<>();

  /**
   * Mirror of items used by contains and by addAll's duplicate check; it relies on the equals and
   * hashCode of T.
   */
  Set<T> set = new HashSet<>();

  @Override
  public void add(T item) {
    items.add(item);
    set.add(item);
    notifyItemInserted(positionOf(items.size() - 1));
  }

  @Override
  public void add(int index, T item) {
    items.add(index, item);
    set.add(item);
    notifyItemInserted(positionOf(index));
  }

  @Override
  public void set(int index, T item) {
    items.set(index, item);
    set.add(item);
    notifyItemChanged(positionOf(index));
  }

  @Override
  public void addAll(Collection<? extends T> items) {
    for (T item : items) {
      if (!set.contains(item)) {
        this.items.add(item);
        set.add(item);
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public void swapItems(List<T> items) {
    if (items == null) {
      items = new ArrayList<>();
    }
    // Keeps a reference to the caller's list rather than a copy, so later outside edits change the
    // rows.
    this.items = items;
    set.clear();
    set.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public boolean contains(T item) {
    return this.set.contains(item);
  }


  @Override
  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public boolean remove(T item) {
    // Finds the index before removing, so the removal can be reported at the right row.
    int idx = items.indexOf(item);
    if (idx != -1) {
      items.remove(item);
      set.remove(item);
      notifyItemRemoved(positionOf(idx));
      return true;
    }
    return false;
  }

  @Override
  public void clear() {
    items.clear();
    set.clear();
    notifyDataSetChanged();
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);

  }

  /**
   * The row that shows the item at this list index; adapters with rows above the items move it.
   */
  protected int positionOf(int index) {
    return index;
  }

  /**
   * Returns the first matching index, scanning up to getItemCount(), or NO_MATCH (-1) when nothing
   * matches.
   */
  int findFirst(Matcher<T> matcher) {
    for (int i = 0; i < getItemCount(); i++) {
      if (matcher.matches(getItem(i))) {
        return i;
      }
    }
    return Matcher.NO_MATCH;
  }

  /**
   * Replaces in place the stored item that equals t; returns false when no stored item is equal.
   */
  public boolean update(T t) {
    int idx = items.indexOf(t);
    if (idx >= 0) {
      set(idx, t);
      notifyItemChanged(positionOf(idx));
      return true;
    } else {
      return false;
    }
  }
  public void updateAll(List<T> items) {
    for (T i : items) {
      update(i);
    }
    notifyDataSetChanged();
  }

  public interface Matcher<T> {
    int NO_MATCH = -1;

    boolean matches(T item);
  }
}
