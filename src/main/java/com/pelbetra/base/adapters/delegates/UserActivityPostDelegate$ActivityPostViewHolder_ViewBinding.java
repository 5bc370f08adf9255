/*
 * Binds the post-activity view holder's single frame field to its view by id when constructed, and
 * nulls it on unbind. The lookup fails if the view is absent or not a FrameLayout. Unbind throws
 * if called a second time, because the first call clears the target reference.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserActivityPostDelegate$ActivityPostViewHolder_ViewBinding implements Unbinder {
  private UserActivityPostDelegate.ActivityPostViewHolder target;

  public UserActivityPostDelegate$ActivityPostViewHolder_ViewBinding(
      UserActivityPostDelegate.ActivityPostViewHolder target, View source) {
    this.target = target;

    target.postLayout = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_post_frame, "field 'postLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserActivityPostDelegate.ActivityPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postLayout = null;
  }
}
