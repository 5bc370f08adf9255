/*
 * Wraps the view_placeholder_text layout, whose LinearLayout root is the only view it exposes.
 * bind needs no ID lookup, only a null check and a cast of the root.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetra.base.R;

public final class ViewPlaceholderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so the root is reachable both through this field
   * and through getRoot.
   */
  @NonNull
  public final LinearLayout viewPlaceholderTextRoot;

  private ViewPlaceholderTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPlaceholderTextRoot) {
    this.rootView = rootView;
    this.viewPlaceholderTextRoot = viewPlaceholderTextRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_placeholder_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderTextBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at run time, so a null argument gets a
    // NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout viewPlaceholderTextRoot = (LinearLayout) rootView;

    return new ViewPlaceholderTextBinding((LinearLayout) rootView, viewPlaceholderTextRoot);
  }
}
