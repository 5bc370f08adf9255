/*
 * Places one supplied CreateHeaderView at the top of the create screen list. Every holder this
 * delegate creates wraps that same view, and each bind hands it the header item.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.models.CreateItem;
import com.pelbetra.base.views.CreateHeaderView;

import java.util.List;

/*
 * Shows the header item of the create screen
 */
public class CreateHeaderDelegate extends AbstractCreateDelegate {

  private Context context;
  private CreateHeaderView headerView;

  protected class ViewHolder extends RecyclerView.ViewHolder {
    ViewHolder(View view) {
      super(view);
    }
  }

  public CreateHeaderDelegate(Context context, CreateHeaderView headerView) {
    super(context);
    this.context = context;
    this.headerView = headerView;
  }

  @Override public boolean isDelegateForItem(CreateItem createItem, int position, List<CreateItem> items) {
    // Matches by type alone, wherever the item sits in the list.
    return createItem.getType().equals(CreateItem.Type.HEADER);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // A view can have only one parent, so the list can show just one header item at a time.
    return new ViewHolder(headerView);
  }

  @Override public void onBindViewHolder(CreateItem item, int position, RecyclerView.ViewHolder holder) {
    headerView.setCreateItem(item);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {}

  @Override public void onDestroy() {}
}
