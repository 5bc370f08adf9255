/*
 * Binds the fragment_onboarding layout, a RelativeLayout root holding an image and a shadow view,
 * one final field each. The inflate overloads hand the inflated root to bind. bind finds the image
 * first, then the shadow, and throws as soon as one is absent, so a binding always carries both
 * views.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentOnboardingImage;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View fragmentOnboardingShadow;

  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fragmentOnboardingImage, @NonNull View fragmentOnboardingShadow) {
    this.rootView = rootView;
    this.fragmentOnboardingImage = fragmentOnboardingImage;
    this.fragmentOnboardingShadow = fragmentOnboardingShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller puts getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the RelativeLayout root. The parent only shapes
    // layout params, and must be non-null when attachToParent is true because of the addView call.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_onboarding_image;
      AppCompatImageView fragmentOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingImage == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_shadow;
      // Reached only after the image lookup succeeded, so a failure here leaves id at
      // fragment_onboarding_shadow.
      View fragmentOnboardingShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingShadow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, fragmentOnboardingImage,
          fragmentOnboardingShadow);
    }
    // With the image missing, the message names fragment_onboarding_image and the shadow is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
