/*
 * Gives typed access to the delegate_half_post_live layout, a FrameLayout root wrapping one
 * required LivePostHalfContainer that bind finds by ID and stores in the single public field.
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
import com.pelbetra.base.views.post_views_half.LivePostHalfContainer;

public final class DelegateHalfPostLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LivePostHalfContainer delegateHalfPostLiveContainer;

  private DelegateHalfPostLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LivePostHalfContainer delegateHalfPostLiveContainer) {
    this.rootView = rootView;
    this.delegateHalfPostLiveContainer = delegateHalfPostLiveContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot and supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; addView attaches it
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.delegate_half_post_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any failure reports delegate_half_post_live_container.
      id = R.id.delegate_half_post_live_container;
      LivePostHalfContainer delegateHalfPostLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostLiveContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after the lookup succeeds.
      return new DelegateHalfPostLiveBinding((FrameLayout) rootView, delegateHalfPostLiveContainer);
    }
    // The local reuses the label's name legally, as labels occupy their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
