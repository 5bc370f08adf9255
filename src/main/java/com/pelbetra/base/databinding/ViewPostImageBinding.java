/*
 * Gives typed access to the image, multimedia icon, premium pill and sponsor image views of an
 * inflated post image layout whose root is a RelativeLayout. Both inflate overloads inflate the
 * layout without letting the inflater attach it, add it to the parent only when asked, and then
 * call bind. bind finds the four children by id in order and throws a NullPointerException naming
 * the first one that is absent, so a returned binding never holds a null field.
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
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PremiumPillView;

public final class ViewPostImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewPostImageImageView;

  @NonNull
  public final MultiMediaIconView viewPostImageMultiIcon;

  @NonNull
  public final PremiumPillView viewPostImagePremiumPill;

  @NonNull
  public final AppCompatImageView viewPostImageSponsorView;

  private ViewPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewPostImageImageView,
      @NonNull MultiMediaIconView viewPostImageMultiIcon,
      @NonNull PremiumPillView viewPostImagePremiumPill,
      @NonNull AppCompatImageView viewPostImageSponsorView) {
    this.rootView = rootView;
    this.viewPostImageImageView = viewPostImageImageView;
    this.viewPostImageMultiIcon = viewPostImageMultiIcon;
    this.viewPostImagePremiumPill = viewPostImagePremiumPill;
    this.viewPostImageSponsorView = viewPostImageSponsorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply to the root, while the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.view_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so if both the multimedia icon and the pill are absent, the
    // message names only the icon's id, the first lookup to fail.
    missingId: {
      id = R.id.view_post_image_image_view;
      AppCompatImageView viewPostImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewPostImageImageView == null) {
        break missingId;
      }

      id = R.id.view_post_image_multi_icon;
      MultiMediaIconView viewPostImageMultiIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPostImageMultiIcon == null) {
        break missingId;
      }

      id = R.id.view_post_image_premium_pill;
      PremiumPillView viewPostImagePremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (viewPostImagePremiumPill == null) {
        break missingId;
      }

      id = R.id.view_post_image_sponsor_view;
      AppCompatImageView viewPostImageSponsorView = ViewBindings.findChildViewById(rootView, id);
      if (viewPostImageSponsorView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root fails this cast after the
      // children have been found.
      return new ViewPostImageBinding((RelativeLayout) rootView, viewPostImageImageView,
          viewPostImageMultiIcon, viewPostImagePremiumPill, viewPostImageSponsorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
