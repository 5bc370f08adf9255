/*
 * Binds the join view's background, lock and text. inflate adds the view_group_join layout's
 * contents directly into the supplied parent and then binds that parent, so the parent itself
 * becomes the root returned by getRoot. bind resolves the three children by id and throws naming
 * the first one it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewGroupJoinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout viewGroupJoinBackground;

  @NonNull
  public final AppCompatImageView viewGroupJoinLock;

  @NonNull
  public final TextView viewGroupJoinText;

  private ViewGroupJoinBinding(@NonNull View rootView,
      @NonNull RelativeLayout viewGroupJoinBackground,
      @NonNull AppCompatImageView viewGroupJoinLock, @NonNull TextView viewGroupJoinText) {
    this.rootView = rootView;
    this.viewGroupJoinBackground = viewGroupJoinBackground;
    this.viewGroupJoinLock = viewGroupJoinLock;
    this.viewGroupJoinText = viewGroupJoinText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated straight into it and then searched;
    // without one there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.view_group_join, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupJoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view and later
    // views are not checked.
    missingId: {
      id = R.id.view_group_join_background;
      RelativeLayout viewGroupJoinBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupJoinBackground == null) {
        break missingId;
      }

      id = R.id.view_group_join_lock;
      AppCompatImageView viewGroupJoinLock = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupJoinLock == null) {
        break missingId;
      }

      id = R.id.view_group_join_text;
      TextView viewGroupJoinText = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupJoinText == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View containing the three ids is
      // accepted as the root.
      return new ViewGroupJoinBinding(rootView, viewGroupJoinBackground, viewGroupJoinLock,
          viewGroupJoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
