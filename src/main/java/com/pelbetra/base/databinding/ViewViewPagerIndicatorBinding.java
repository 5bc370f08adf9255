/*
 * Binds the view_view_pager_indicator layout, a LinearLayout root with one LinearLayout child
 * container, to typed fields. inflate inflates the layout and hands the root to bind. bind looks
 * up the container by id and throws naming that id if it is missing.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, so it is a separate view from rootView rather
   * than the root itself.
   */
  @NonNull
  public final LinearLayout viewViewPagerIndicatorContainer;

  private ViewViewPagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewViewPagerIndicatorContainer) {
    this.rootView = rootView;
    this.viewViewPagerIndicatorContainer = viewViewPagerIndicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching, if
    // asked for, is done by addView on the given parent.
    View root = inflater.inflate(R.layout.view_view_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so when the block is left by break the message always names
    // view_view_pager_indicator_container.
    missingId: {
      id = R.id.view_view_pager_indicator_container;
      LinearLayout viewViewPagerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewViewPagerIndicatorContainer == null) {
        break missingId;
      }

      return new ViewViewPagerIndicatorBinding((LinearLayout) rootView,
          viewViewPagerIndicatorContainer);
    }
    // getResourceName converts the id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
