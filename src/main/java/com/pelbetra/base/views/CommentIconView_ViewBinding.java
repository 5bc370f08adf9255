/*
 * Binds the icon and count children of a CommentIconView by id through ButterKnife, throwing
 * IllegalStateException at construction if either is missing or of the wrong type; unbind clears
 * both fields.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class CommentIconView_ViewBinding implements Unbinder {
  private CommentIconView target;

  public CommentIconView_ViewBinding(CommentIconView target) {
    this(target, target);
  }

  public CommentIconView_ViewBinding(CommentIconView target, View source) {
    this.target = target;

    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.view_comment_icon_comments_icon, "field 'commentIcon'", AppCompatImageView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.view_comment_icon_comments_count, "field 'commentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommentIconView target = this.target;
    // Only the first unbind succeeds; a later one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentIcon = null;
    target.commentCount = null;
  }
}
