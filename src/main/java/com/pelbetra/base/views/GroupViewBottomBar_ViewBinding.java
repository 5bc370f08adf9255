/*
 * Connects a GroupViewBottomBar to the child views of its inflated layout and later disconnects
 * it. The constructor looks up each view by id and writes it into the matching protected field.
 * unbind sets those fields back to null and can succeed only once per binding object.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupViewBottomBar_ViewBinding implements Unbinder {
  private GroupViewBottomBar target;

  @UiThread
  public GroupViewBottomBar_ViewBinding(GroupViewBottomBar target) {
    // The bar is the root of its own inflated layout, so it serves as both target and search
    // source.
    this(target, target);
  }

  @UiThread
  public GroupViewBottomBar_ViewBinding(GroupViewBottomBar target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not of the given class,
    // with the quoted field name in the error message.
    target.groupAccessContainer = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_access_container, "field 'groupAccessContainer'", FrameLayout.class);
    target.groupJoinInform = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_bar_text_info, "field 'groupJoinInform'", TextView.class);
    target.groupJoinButton = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_bar_join_button, "field 'groupJoinButton'", GroupJoinButton.class);
    target.groupActionContainer = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_action_container, "field 'groupActionContainer'", FrameLayout.class);
    target.groupActionButton = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_bar_action_button, "field 'groupActionButton'", GroupActionButton.class);
    target.groupCommentInput = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_bar_comment_bar, "field 'groupCommentInput'", CommentBarView.class);
    target.groupHeaderProtection = Utils.findRequiredViewAsType(source, R.id.view_group_bottom_bar_header_cover, "field 'groupHeaderProtection'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupViewBottomBar target = this.target;
    // The first unbind nulls target, so any repeated call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupAccessContainer = null;
    target.groupJoinInform = null;
    target.groupJoinButton = null;
    target.groupActionContainer = null;
    target.groupActionButton = null;
    target.groupCommentInput = null;
    target.groupHeaderProtection = null;
  }
}
