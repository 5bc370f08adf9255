/*
 * Fills in and clears the four view fields of a UserSearchAdapter.ViewHolder: the icon, name,
 * username and follow button. Each is found by id in the inflated row and cast to its type. unbind
 * sets all four back to null.
 */
package com.pelbetra.base.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class UserSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserSearchAdapter.ViewHolder target;

  public UserSearchAdapter$ViewHolder_ViewBinding(UserSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view has another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.adapter_search_user_view_icon, "field 'icon'", AppCompatRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.adapter_search_user_view_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.adapter_search_user_view_username, "field 'username'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.adapter_search_user_view_follow_button, "field 'followButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UserSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure part-way through unbinding still
    // counts as unbound.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.username = null;
    target.followButton = null;
  }
}
