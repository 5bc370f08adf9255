/*
 * Binds the fragment_carousel_media_image layout, whose LinearLayout root holds one required
 * ImageView. inflate builds the tree and bind finds the image view by id. When that view is
 * absent, bind throws a NullPointerException with its resource name.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class FragmentCarouselMediaImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentCarouselMediaImageView;

  private FragmentCarouselMediaImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentCarouselMediaImageView) {
    this.rootView = rootView;
    this.fragmentCarouselMediaImageView = fragmentCarouselMediaImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below when asked, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_carousel_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselMediaImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // With one required view, the only name this error path can report is
    // fragment_carousel_media_image_view.
    missingId: {
      id = R.id.fragment_carousel_media_image_view;
      ImageView fragmentCarouselMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCarouselMediaImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or a ClassCastException follows.
      return new FragmentCarouselMediaImageBinding((LinearLayout) rootView,
          fragmentCarouselMediaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
