/*
 * Wraps the view_live_transmuxing layout, whose RelativeLayout root is the only view it exposes,
 * so bind needs no ID search. It only checks for null and casts the root.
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

public final class ViewLiveTransmuxingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from its one argument.
   */
  @NonNull
  public final RelativeLayout viewLiveTransmuxingRoot;

  private ViewLiveTransmuxingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewLiveTransmuxingRoot) {
    this.rootView = rootView;
    this.viewLiveTransmuxingRoot = viewLiveTransmuxingRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTransmuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTransmuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_transmuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTransmuxingBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is reported here before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout viewLiveTransmuxingRoot = (RelativeLayout) rootView;

    return new ViewLiveTransmuxingBinding((RelativeLayout) rootView, viewLiveTransmuxingRoot);
  }
}
