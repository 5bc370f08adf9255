/*
 * Binds the search icon, search field, filter border, filter icon and empty-state label of a
 * GroupMemberSearchViewHolder to its fields, then clears them on unbind. Each id is looked up
 * under the given item view. A missing view fails at binding, naming the field. Only the
 * two-argument constructor exists, because a view holder is not itself a view and needs a separate
 * source.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupMemberSearchViewHolder_ViewBinding implements Unbinder {
  private GroupMemberSearchViewHolder target;

  @UiThread
  public GroupMemberSearchViewHolder_ViewBinding(GroupMemberSearchViewHolder target, View source) {
    this.target = target;

    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_search_icon, "field 'iconSearch'", ImageView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_search_edit_text, "field 'searchField'", EditText.class);
    // The border is kept as a plain View, so it is looked up without a type cast.
    target.border = Utils.findRequiredView(source, R.id.delegate_group_member_search_verified_border, "field 'border'");
    target.iconVerified = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_search_verified_icon, "field 'iconVerified'", ImageView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.delegate_group_member_search_empty_state, "field 'emptyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberSearchViewHolder target = this.target;
    // A cleared target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconSearch = null;
    target.searchField = null;
    target.border = null;
    target.iconVerified = null;
    target.emptyState = null;
  }
}
