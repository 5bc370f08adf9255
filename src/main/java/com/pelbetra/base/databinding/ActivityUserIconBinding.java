/*
 * Binds the activity_user_icon layout, a RelativeLayout root holding a rounded image view. bind
 * looks up only the image. The field activityUserIconRootView is filled with the root itself, so
 * that field and getRoot return the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ActivityUserIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRoundedImageView activityUserIconImage;

  @NonNull
  public final RelativeLayout activityUserIconRootView;

  private ActivityUserIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRoundedImageView activityUserIconImage,
      @NonNull RelativeLayout activityUserIconRootView) {
    this.rootView = rootView;
    this.activityUserIconImage = activityUserIconImage;
    this.activityUserIconRootView = activityUserIconRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the single attach; parent is
    // dereferenced only there and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIconBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_user_icon_image;
      AppCompatRoundedImageView activityUserIconImage = ViewBindings.findChildViewById(rootView, id);
      if (activityUserIconImage == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so it can never be missing and the
      // image is the only id that can reach the error.
      RelativeLayout activityUserIconRootView = (RelativeLayout) rootView;

      return new ActivityUserIconBinding((RelativeLayout) rootView, activityUserIconImage,
          activityUserIconRootView);
    }
    // Reached only after a break; id then holds the image's id, and getResourceName turns it into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
