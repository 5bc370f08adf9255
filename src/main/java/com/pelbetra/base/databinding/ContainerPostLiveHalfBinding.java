/*
 * Binds the container_post_live_half layout: a RelativeLayout root with six children, namely a
 * content RelativeLayout, three AppCompatImageViews, an AppCompatTextView and a LivePillView.
 * inflate builds the hierarchy from a LayoutInflater, adds it to a parent only on request, and
 * hands the root to bind. bind resolves the six ids in order and, if all are found, casts the root
 * and builds the binding through the private constructor. The first missing id instead produces a
 * NullPointerException that names it.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LivePillView;

public final class ContainerPostLiveHalfBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind's cast guarantees this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerPostLiveHalfContent;

  @NonNull
  public final AppCompatImageView containerPostLiveHalfImg;

  /**
   * Typed as AppCompatTextView, unlike the info field of ContainerPostLiveBinding, which is a
   * RelativeLayout. Code shared between the two bindings cannot treat these fields alike.
   */
  @NonNull
  public final AppCompatTextView containerPostLiveHalfInfo;

  @NonNull
  public final AppCompatImageView containerPostLiveHalfLock;

  @NonNull
  public final LivePillView containerPostLiveHalfPill;

  @NonNull
  public final AppCompatImageView containerPostLiveHalfSponsored;

  /**
   * Private, so the only way in is bind, which passes six non-null views in lookup order.
   */
  private ContainerPostLiveHalfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerPostLiveHalfContent,
      @NonNull AppCompatImageView containerPostLiveHalfImg,
      @NonNull AppCompatTextView containerPostLiveHalfInfo,
      @NonNull AppCompatImageView containerPostLiveHalfLock,
      @NonNull LivePillView containerPostLiveHalfPill,
      @NonNull AppCompatImageView containerPostLiveHalfSponsored) {
    this.rootView = rootView;
    this.containerPostLiveHalfContent = containerPostLiveHalfContent;
    this.containerPostLiveHalfImg = containerPostLiveHalfImg;
    this.containerPostLiveHalfInfo = containerPostLiveHalfInfo;
    this.containerPostLiveHalfLock = containerPostLiveHalfLock;
    this.containerPostLiveHalfPill = containerPostLiveHalfPill;
    this.containerPostLiveHalfSponsored = containerPostLiveHalfSponsored;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPostLiveHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPostLiveHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.container_post_live_half, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPostLiveHalfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before the search, so when the block is left, id always refers to the
      // view that was not found.
      id = R.id.container_post_live_half_content;
      RelativeLayout containerPostLiveHalfContent = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfContent == null) {
        break missingId;
      }

      id = R.id.container_post_live_half_img;
      AppCompatImageView containerPostLiveHalfImg = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfImg == null) {
        break missingId;
      }

      id = R.id.container_post_live_half_info;
      AppCompatTextView containerPostLiveHalfInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfInfo == null) {
        break missingId;
      }

      id = R.id.container_post_live_half_lock;
      AppCompatImageView containerPostLiveHalfLock = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfLock == null) {
        break missingId;
      }

      id = R.id.container_post_live_half_pill;
      // LivePillView is resolved through the same generic lookup. A view with this id but of a
      // different class throws ClassCastException here.
      LivePillView containerPostLiveHalfPill = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfPill == null) {
        break missingId;
      }

      id = R.id.container_post_live_half_sponsored;
      AppCompatImageView containerPostLiveHalfSponsored = ViewBindings.findChildViewById(rootView, id);
      if (containerPostLiveHalfSponsored == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ContainerPostLiveHalfBinding((RelativeLayout) rootView,
          containerPostLiveHalfContent, containerPostLiveHalfImg, containerPostLiveHalfInfo,
          containerPostLiveHalfLock, containerPostLiveHalfPill, containerPostLiveHalfSponsored);
    }
    // Example: if content, img, info and lock resolve but pill does not, the fifth lookup breaks
    // out with id set to the pill id, and the message names container_post_live_half_pill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
