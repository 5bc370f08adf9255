/*
 * Gives typed access to the view_pinned_tag layout: a FrameLayout root containing a required image
 * and a RelativeLayout tag. The inflate methods end in bind, which resolves both children by ID.
 * If either is missing it throws a NullPointerException naming the first one, so both fields are
 * non-null once the binding is built.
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

public final class ViewPinnedTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pinnedImage;

  @NonNull
  public final RelativeLayout pinnedTag;

  private ViewPinnedTagBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView pinnedImage, @NonNull RelativeLayout pinnedTag) {
    this.rootView = rootView;
    this.pinnedImage = pinnedImage;
    this.pinnedTag = pinnedTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinnedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinnedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the parent, when given, only supplies layout
    // params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pinned_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinnedTagBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The image is looked up before the tag, so when both are absent the error names pinned_image.
    missingId: {
      id = R.id.pinned_image;
      AppCompatImageView pinnedImage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedImage == null) {
        break missingId;
      }

      id = R.id.pinned_tag;
      RelativeLayout pinnedTag = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ViewPinnedTagBinding((FrameLayout) rootView, pinnedImage, pinnedTag);
    }
    // Only reached by a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
