/*
 * Draws each group member row of the member search list, at every position except the first,
 * through GroupMemberViewHolder. The colours fixed at construction go to each holder when it is
 * created. Each bind passes the member, whether that member is the current user, and the row click
 * listener.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupMemberSearchAdapter;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.GroupMemberViewHolder;

import java.util.List;

public class GroupMemberDelegate extends AdapterDelegate<GroupUser> {

  private User currentUser;
  private int communityColor, groupColor;
  private GroupMemberSearchAdapter.OnRowClickListener listener;

  public GroupMemberDelegate(Context context, User currentUser,
      int communityColor, int groupColor,
      GroupMemberSearchAdapter.OnRowClickListener listener) {
    super(context);
    this.currentUser = currentUser;
    this.communityColor = communityColor;
    this.groupColor = groupColor;
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_group_member, parent, false);
    // Colours reach the holder only here, not on bind.
    return new GroupMemberViewHolder(view, communityColor, groupColor);
  }

  /**
   * The current-user flag comes from equals on the member's User, so it depends on that class's
   * equality, and getUser must not return null.
   */
  @Override public void onBindViewHolder(GroupUser item, int position, RecyclerView.ViewHolder holder) {
    ((GroupMemberViewHolder)holder).setUp(item,
        item.getUser().equals(currentUser),
        listener);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {

  }

  @Override public boolean isDelegateForItem(GroupUser groupUser, int position,
      List<GroupUser> items) {
    return position != 0;
  }

  @Override public void onDestroy() {}
}
