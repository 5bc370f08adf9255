/*
 * Gives typed access to the delegate_half_post_image layout: a FrameLayout root with a
 * RelativeLayout container, an image view, and project views for a multi-media badge, pinned tag,
 * premium pill, post text and user. Both inflate overloads hand the inflated root to bind, which
 * finds all seven children once and passes them to the private constructor, so every public field
 * is non-null once an instance exists. The first child not found stops bind with a
 * NullPointerException naming that resource.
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
import com.pelbetra.base.views.HalfPostTextView;
import com.pelbetra.base.views.HalfUserView;
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PinnedTagView;
import com.pelbetra.base.views.PremiumPillView;

public final class DelegateHalfPostImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container is itself a child found by ID; views nested inside it are still found by the
   * later lookups, since each search covers a child's whole subtree.
   */
  @NonNull
  public final RelativeLayout delegateHalfPostImageContainer;

  @NonNull
  public final AppCompatImageView delegateHalfPostImageImage;

  @NonNull
  public final MultiMediaIconView delegateHalfPostImageMultiBadge;

  @NonNull
  public final PinnedTagView delegateHalfPostImagePinnedTagView;

  @NonNull
  public final PremiumPillView delegateHalfPostImagePremiumPill;

  @NonNull
  public final HalfPostTextView delegateHalfPostImageTextView;

  @NonNull
  public final HalfUserView delegateHalfPostImageUserView;

  private DelegateHalfPostImageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout delegateHalfPostImageContainer,
      @NonNull AppCompatImageView delegateHalfPostImageImage,
      @NonNull MultiMediaIconView delegateHalfPostImageMultiBadge,
      @NonNull PinnedTagView delegateHalfPostImagePinnedTagView,
      @NonNull PremiumPillView delegateHalfPostImagePremiumPill,
      @NonNull HalfPostTextView delegateHalfPostImageTextView,
      @NonNull HalfUserView delegateHalfPostImageUserView) {
    this.rootView = rootView;
    this.delegateHalfPostImageContainer = delegateHalfPostImageContainer;
    this.delegateHalfPostImageImage = delegateHalfPostImageImage;
    this.delegateHalfPostImageMultiBadge = delegateHalfPostImageMultiBadge;
    this.delegateHalfPostImagePinnedTagView = delegateHalfPostImagePinnedTagView;
    this.delegateHalfPostImagePremiumPill = delegateHalfPostImagePremiumPill;
    this.delegateHalfPostImageTextView = delegateHalfPostImageTextView;
    this.delegateHalfPostImageUserView = delegateHalfPostImageUserView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, already narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which is what
    // bind expects; attachment follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_half_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfPostImageBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, each setting id first: if the first five succeed and the
    // text view is missing, the break leaves id on delegate_half_post_image_text_view and later
    // views are never searched.
    missingId: {
      id = R.id.delegate_half_post_image_container;
      RelativeLayout delegateHalfPostImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImageContainer == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_image;
      AppCompatImageView delegateHalfPostImageImage = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImageImage == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_multi_badge;
      // The result is cast to the declared class when assigned, so a view of a different class at
      // this ID throws ClassCastException rather than reaching the missing-view path.
      MultiMediaIconView delegateHalfPostImageMultiBadge = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImageMultiBadge == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_pinned_tag_view;
      PinnedTagView delegateHalfPostImagePinnedTagView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImagePinnedTagView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_premium_pill;
      PremiumPillView delegateHalfPostImagePremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImagePremiumPill == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_text_view;
      HalfPostTextView delegateHalfPostImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImageTextView == null) {
        break missingId;
      }

      id = R.id.delegate_half_post_image_user_view;
      HalfUserView delegateHalfPostImageUserView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfPostImageUserView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout fails with ClassCastException for any other root type.
      return new DelegateHalfPostImageBinding((FrameLayout) rootView,
          delegateHalfPostImageContainer, delegateHalfPostImageImage, delegateHalfPostImageMultiBadge,
          delegateHalfPostImagePinnedTagView, delegateHalfPostImagePremiumPill,
          delegateHalfPostImageTextView, delegateHalfPostImageUserView);
    }
    // getResourceName turns the failing ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
