/*
 * Binds the container, state text and state icon of a GroupChatPill to its fields, then clears
 * them on unbind. Each id is looked up under the source view and cast to the field's type. A
 * missing or mistyped view fails at binding, and the quoted name appears in that error. Unbind
 * nulls the target first, so a second call throws.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupChatPill_ViewBinding implements Unbinder {
  private GroupChatPill target;

  @UiThread
  public GroupChatPill_ViewBinding(GroupChatPill target) {
    // The pill binds itself, so the view is both target and search root.
    this(target, target);
  }

  @UiThread
  public GroupChatPill_ViewBinding(GroupChatPill target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.view_chat_pill_container, "field 'container'", FrameLayout.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.view_chat_pill_state, "field 'txtState'", AppCompatTextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.view_chat_pill_state_ico, "field 'imgState'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatPill target = this.target;
    // A cleared target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.txtState = null;
    target.imgState = null;
  }
}
