/*
 * Assigns the six annotated child views of AbstractChildPostView by looking up their ids in a
 * source view, and clears them again on unbind. ButterKnife.bind in AbstractChildPostView
 * populates those fields through this class.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class AbstractChildPostView_ViewBinding implements Unbinder {
  private AbstractChildPostView target;

  public AbstractChildPostView_ViewBinding(AbstractChildPostView target) {
    // The view itself is the lookup root, since the layout is inflated into it.
    this(target, target);
  }

  public AbstractChildPostView_ViewBinding(AbstractChildPostView target, View source) {
    this.target = target;

    // The field description string appears only in the error raised when a required id is missing
    // or has the wrong type.
    target.userView = Utils.findRequiredViewAsType(source, R.id.view_child_post_user_view, "field 'userView'", PostUserView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.view_child_post_action, "field 'actionView'", PostActionView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.view_child_post_content, "field 'contentView'", FrameLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_child_post_text, "field 'textView'", PostTextView.class);
    target.urlView = Utils.findRequiredViewAsType(source, R.id.view_child_post_url_view, "field 'urlView'", UrlView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.processingView = Utils.findRequiredView(source, R.id.view_child_post_processing, "field 'processingView'");
  }

  @Override
  public void unbind() {
    AbstractChildPostView target = this.target;
    // A second unbind fails, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userView = null;
    target.actionView = null;
    target.contentView = null;
    target.textView = null;
    target.urlView = null;
    target.processingView = null;
  }
}
