/*
 * Binds the comment icon layout's count text and icon image. Its inflate puts the layout's views
 * straight into a caller-supplied parent and then binds that parent, so the binding's root is the
 * caller's own view. bind throws if either child id cannot be found.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewCommentIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView viewCommentIconCommentsCount;

  @NonNull
  public final AppCompatImageView viewCommentIconCommentsIcon;

  private ViewCommentIconBinding(@NonNull View rootView,
      @NonNull AppCompatTextView viewCommentIconCommentsCount,
      @NonNull AppCompatImageView viewCommentIconCommentsIcon) {
    this.rootView = rootView;
    this.viewCommentIconCommentsCount = viewCommentIconCommentsCount;
    this.viewCommentIconCommentsIcon = viewCommentIconCommentsIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the binding root, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views directly to parent. bind(parent) then
    // finds them beneath it, and getRoot returns the parent passed in, not a view created here.
    inflater.inflate(R.layout.view_comment_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommentIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_comment_icon_comments_count;
      AppCompatTextView viewCommentIconCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentIconCommentsCount == null) {
        break missingId;
      }

      id = R.id.view_comment_icon_comments_icon;
      AppCompatImageView viewCommentIconCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentIconCommentsIcon == null) {
        break missingId;
      }

      return new ViewCommentIconBinding(rootView, viewCommentIconCommentsCount,
          viewCommentIconCommentsIcon);
    }
    // Because id is reassigned before each lookup, it names the child that was missing: the count
    // text if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
