/*
 * Fills the eight child-view fields of a UserActivityFollowView from the views with the matching
 * ids in the source view, and nulls them again on unbind. Six fields are typed lookups that throw
 * when the id is missing or the view has another class.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class UserActivityFollowView_ViewBinding implements Unbinder {
  private UserActivityFollowView target;

  public UserActivityFollowView_ViewBinding(UserActivityFollowView target) {
    this(target, target);
  }

  public UserActivityFollowView_ViewBinding(UserActivityFollowView target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_cover, "field 'cover'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_username, "field 'username'", TextView.class);
    // element and line are declared as plain View, so only their presence is checked, not their
    // type.
    target.element = Utils.findRequiredView(source, R.id.view_user_activity_follow_element, "field 'element'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_icon, "field 'icon'", AppCompatRoundedImageView.class);
    target.line = Utils.findRequiredView(source, R.id.view_user_activity_follow_line, "field 'line'");
    target.biography = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_biography, "field 'biography'", LinkedTextView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.view_user_activity_follow_no_content, "field 'noContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserActivityFollowView target = this.target;
    // A second unbind fails here because the first call already cleared target; the fields are
    // nulled only after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.username = null;
    target.element = null;
    target.icon = null;
    target.line = null;
    target.biography = null;
    target.noContent = null;
  }
}
