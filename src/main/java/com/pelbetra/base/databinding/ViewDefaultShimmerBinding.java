/*
 * Wraps the default shimmer layout, whose RoundRectView root has no child views to look up, so
 * binding is only a cast of the root. Layouts reach bind either through inflate or from a caller
 * that inflated the root elsewhere.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewDefaultShimmerBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  private ViewDefaultShimmerBinding(@NonNull RoundRectView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_default_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the parameter even though it is annotated non-null,
    // and a root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDefaultShimmerBinding((RoundRectView) rootView);
  }
}
