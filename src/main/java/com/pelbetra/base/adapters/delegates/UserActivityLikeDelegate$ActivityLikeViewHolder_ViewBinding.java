/*
 * Wires the like-activity view holder's two view fields to their views in an inflated item layout,
 * and clears them again on unbind. The constructor looks up each id under the source view and
 * fails if a view is missing or has the wrong type. Unbind may run once only: it clears the target
 * reference, so a second call throws.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserActivityLikeDelegate$ActivityLikeViewHolder_ViewBinding implements Unbinder {
  private UserActivityLikeDelegate.ActivityLikeViewHolder target;

  public UserActivityLikeDelegate$ActivityLikeViewHolder_ViewBinding(
      UserActivityLikeDelegate.ActivityLikeViewHolder target, View source) {
    this.target = target;

    target.likeText = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_like_text, "field 'likeText'", TextView.class);
    target.postFrame = Utils.findRequiredViewAsType(source, R.id.delegate_user_activity_like_post_frame, "field 'postFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserActivityLikeDelegate.ActivityLikeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeText = null;
    target.postFrame = null;
  }
}
