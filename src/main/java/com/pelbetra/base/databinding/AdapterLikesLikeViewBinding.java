/*
 * Binds the adapter_likes_like_view layout, a FrameLayout root holding one LikeView, which bind
 * finds by id and exposes as adapterLikesLikeView.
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
import com.pelbetra.base.views.LikeView;

public final class AdapterLikesLikeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LikeView adapterLikesLikeView;

  private AdapterLikesLikeViewBinding(@NonNull FrameLayout rootView,
      @NonNull LikeView adapterLikesLikeView) {
    this.rootView = rootView;
    this.adapterLikesLikeView = adapterLikesLikeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikesLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikesLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the view is added only by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_likes_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikesLikeViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.adapter_likes_like_view;
      // The generic lookup infers LikeView, so a view with this id but another class throws
      // ClassCastException here instead of the missing-view error.
      LikeView adapterLikesLikeView = ViewBindings.findChildViewById(rootView, id);
      if (adapterLikesLikeView == null) {
        break missingId;
      }

      return new AdapterLikesLikeViewBinding((FrameLayout) rootView, adapterLikesLikeView);
    }
    // Reached only after the break, when id still holds the LikeView's id; getResourceName
    // converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
