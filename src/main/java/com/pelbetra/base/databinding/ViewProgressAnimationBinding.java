/*
 * Binds the view_progress_animation layout, whose root is a FrameLayout, to its one child, exposed
 * as a plain View. inflate builds the tree and hands the root to bind. bind finds the bar by id,
 * returns the binding when it is present, and otherwise throws a NullPointerException naming the
 * id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewProgressAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewProgressAnimationBar;

  private ViewProgressAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull View viewProgressAnimationBar) {
    this.rootView = rootView;
    this.viewProgressAnimationBar = viewProgressAnimationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the root itself; the parent, if given, still shapes
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_progress_animation_bar;
      View viewProgressAnimationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressAnimationBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewProgressAnimationBinding((FrameLayout) rootView, viewProgressAnimationBar);
    }
    // id can only be view_progress_animation_bar at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
