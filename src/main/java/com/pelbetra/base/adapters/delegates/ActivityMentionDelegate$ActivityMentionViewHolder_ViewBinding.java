/*
 * Butter Knife binding for the mention row's holder. The constructor resolves the five mention
 * views by id into the holder's fields, with the content container as an ActivityBubbleView, and
 * unbind nulls them so the holder stops referencing the row's views. ButterKnife.bind in the
 * holder's constructor creates it.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ActivityActionView;
import com.pelbetra.base.views.ActivityBubbleView;
import com.pelbetra.base.views.UserViewRounded;

public class ActivityMentionDelegate$ActivityMentionViewHolder_ViewBinding implements Unbinder {
  private ActivityMentionDelegate.ActivityMentionViewHolder target;

  public ActivityMentionDelegate$ActivityMentionViewHolder_ViewBinding(
      ActivityMentionDelegate.ActivityMentionViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted string.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.delegate_activity_mention_view_group, "field 'viewGroup'", RelativeLayout.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_mention_user_view, "field 'userView'", UserViewRounded.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.delegate_activity_mention_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.delegate_activity_mention_content_container, "field 'container'", ActivityBubbleView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.delegate_activity_mention_action_view, "field 'actionView'", ActivityActionView.class);
  }

  @Override
  public void unbind() {
    ActivityMentionDelegate.ActivityMentionViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroup = null;
    target.userView = null;
    target.description = null;
    target.container = null;
    target.actionView = null;
  }
}
