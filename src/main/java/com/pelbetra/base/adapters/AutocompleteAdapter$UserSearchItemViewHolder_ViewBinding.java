/*
 * ButterKnife binding for the user view holder. The constructor finds the UserView in the row and
 * stores it on the holder, failing if the view is missing or of another type. unbind clears that
 * field once and throws if called again.
 */
package com.pelbetra.base.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserView;

public class AutocompleteAdapter$UserSearchItemViewHolder_ViewBinding implements Unbinder {
  private AutocompleteAdapter.UserSearchItemViewHolder target;

  public AutocompleteAdapter$UserSearchItemViewHolder_ViewBinding(
      AutocompleteAdapter.UserSearchItemViewHolder target, View source) {
    this.target = target;

    target.userView = Utils.findRequiredViewAsType(source, R.id.user_view, "field 'userView'",
        UserView.class);
  }

  @Override
  public void unbind() {
    AutocompleteAdapter.UserSearchItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userView = null;
  }
}
