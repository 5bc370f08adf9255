/*
 * Runs the single search row at position 0 of the member list and lets outside code reach it. The
 * last bound holder is kept in view; the public methods forward to it and do nothing, or return
 * null, until a bind has happened. When the row is recycled, its search text and verified filter
 * are saved, and the next bind puts them back.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupMemberSearchAdapter;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.views.GroupMemberSearchViewHolder;

import io.reactivex.Observable;

import java.util.List;

public class GroupMemberSearchDelegate extends AdapterDelegate<GroupUser> {

  private GroupMemberSearchAdapter.OnSearchInteraction listener;
  protected GroupMemberSearchViewHolder view;

  /**
   * Both start null, so the first bind passes a null text and a null filter to the holder.
   */
  private String queryState;
  private ColorFilter verifiedState;

  public GroupMemberSearchDelegate(Context context,
      GroupMemberSearchAdapter.OnSearchInteraction listener) {
    super(context);
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_group_member_search, parent, false);
    return new GroupMemberSearchViewHolder(view);
  }

  @Override public void onBindViewHolder(GroupUser item, int position, RecyclerView.ViewHolder holder) {
    // Only the most recently bound holder is reachable from the forwarding methods below.
    this.view = (GroupMemberSearchViewHolder) holder;
    this.view.setUp(listener);
    this.view.setSearchText(queryState);
    this.view.setVerifiedColorFilter(verifiedState);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Saving here, before the holder is reused, lets onBindViewHolder restore what the user typed.
    this.view = (GroupMemberSearchViewHolder)holder;
    this.queryState = this.view.getSearchText();
    this.verifiedState = this.view.getVerifiedColorFilter();
  }

  public Observable<CharSequence> getTextObservable() {
    // Callers must handle null when no row has been bound yet.
    return this.view != null ? this.view.getTextObservable() : null;
  }

  public void setVerifiedVisibility(int visibility) {
    if (this.view != null) this.view.setVerifiedVisibility(visibility);
  }

  public void toggleVerifiedFilter(boolean verified, String verifiedLabel) {
    if (this.view != null) this.view.toggleVerifiedFilter(verified, verifiedLabel);
  }

  public void drawKeyboard() {
    if (this.view != null) this.view.drawKeyboard();
  }

  public void drawEmptyState(boolean show, String query) {
    if (this.view != null) this.view.drawEmptyState(show, query);
  }

  @Override public boolean isDelegateForItem(GroupUser groupUser, int position,
      List<GroupUser> items) {
    return position == 0;
  }

  @Override public void onDestroy() {

  }
}
