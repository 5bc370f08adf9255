/*
 * Attaches the follow row's text and header views to the holder's fields and clears them again.
 * The constructor looks up both as required views of a set type. unbind nulls both and may run
 * only once.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserActivityFollowView;

public class UserActivityFollowDelegate$ActivityFollowViewHolder_ViewBinding implements Unbinder {
  private UserActivityFollowDelegate.ActivityFollowViewHolder target;

  public UserActivityFollowDelegate$ActivityFollowViewHolder_ViewBinding(
      UserActivityFollowDelegate.ActivityFollowViewHolder target, View source) {
    this.target = target;

    // If a view with this id is missing or of a different type, the quoted description names the
    // field in the error that is raised.
    target.followText = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_follow_text, "field 'followText'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_follow_view, "field 'headerView'", UserActivityFollowView.class);
  }

  @Override
  public void unbind() {
    UserActivityFollowDelegate.ActivityFollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.followText = null;
    target.headerView = null;
  }
}
