/*
 * Binds the view_featured_tag layout: a FrameLayout root holding an image and a RelativeLayout
 * tag. Both inflate methods end in bind, which looks up the two children by id, image first, and
 * throws naming the first one missing.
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

public final class ViewFeaturedTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView featuredImage;

  @NonNull
  public final RelativeLayout featuredTag;

  private ViewFeaturedTagBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView featuredImage, @NonNull RelativeLayout featuredTag) {
    this.rootView = rootView;
    this.featuredImage = featuredImage;
    this.featuredTag = featuredTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_featured_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.featured_image;
      AppCompatImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.featured_tag;
      RelativeLayout featuredTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredTag == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a wrong root type throws
      // ClassCastException here.
      return new ViewFeaturedTagBinding((FrameLayout) rootView, featuredImage, featuredTag);
    }
    // For example, with the image present but the tag absent, id equals R.id.featured_tag and its
    // full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
