/*
 * Wraps the view_reaction layout and exposes only its root. bind does no id lookups; it casts the
 * given view to RelativeLayout and stores it in both fields, so getRoot and viewReactionRoot
 * return the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetra.base.R;

public final class ViewReactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewReactionRoot;

  private ViewReactionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewReactionRoot) {
    this.rootView = rootView;
    this.viewReactionRoot = viewReactionRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind gets it rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactionBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout viewReactionRoot = (RelativeLayout) rootView;

    return new ViewReactionBinding((RelativeLayout) rootView, viewReactionRoot);
  }
}
