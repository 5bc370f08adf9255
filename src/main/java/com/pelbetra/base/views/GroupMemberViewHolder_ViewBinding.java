/*
 * Binds the avatar, name, bio and follow button of a GroupMemberViewHolder to its fields, then
 * clears them on unbind. Each id is looked up under the given item view and cast to the field's
 * type. A missing or mistyped view fails at binding, naming the field. Unbind nulls the target
 * first, so a second call throws.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class GroupMemberViewHolder_ViewBinding implements Unbinder {
  private GroupMemberViewHolder target;

  @UiThread
  public GroupMemberViewHolder_ViewBinding(GroupMemberViewHolder target, View source) {
    this.target = target;

    // The avatar must be the custom rounded image view type, or the cast check fails.
    target.icon = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_icon, "field 'icon'", AppCompatRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_name, "field 'name'", TextView.class);
    target.biography = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_bio, "field 'biography'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_button, "field 'button'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be released while the holder object lives on.
    target.icon = null;
    target.name = null;
    target.biography = null;
    target.button = null;
  }
}
