/*
 * Binds the activity_splash layout, a FrameLayout root with a RelativeLayout container and two
 * image views exposed as final fields. inflate builds the tree and bind finds the three children
 * in field order. A NullPointerException names the first id that is absent, so a returned binding
 * always has all three references.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activitySplashContainer;

  @NonNull
  public final AppCompatImageView activitySplashIcon;

  @NonNull
  public final AppCompatImageView activitySplashImage;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activitySplashContainer,
      @NonNull AppCompatImageView activitySplashIcon,
      @NonNull AppCompatImageView activitySplashImage) {
    this.rootView = rootView;
    this.activitySplashContainer = activitySplashContainer;
    this.activitySplashIcon = activitySplashIcon;
    this.activitySplashImage = activitySplashImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to the next step. That step
    // calls parent.addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If the container and icon are found but the
    // image is not, id ends as R.id.activity_splash_image, and the thrown message names that
    // resource.
    missingId: {
      id = R.id.activity_splash_container;
      RelativeLayout activitySplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashContainer == null) {
        break missingId;
      }

      id = R.id.activity_splash_icon;
      AppCompatImageView activitySplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashIcon == null) {
        break missingId;
      }

      id = R.id.activity_splash_image;
      AppCompatImageView activitySplashImage = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found. A different root type gives
      // ClassCastException, not the missing-view message.
      return new ActivitySplashBinding((FrameLayout) rootView, activitySplashContainer,
          activitySplashIcon, activitySplashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
