/*
 * Binds the view_carousel_media layout to a single typed ViewPager2 field. inflate creates the
 * layout and bind checks for the pager's id, returning the binding if it is found and throwing
 * with that id's name if it is not.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbetra.base.R;

public final class ViewCarouselMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 carouselMediaViewPager;

  /**
   * Only bind creates instances, and only once the pager has been found.
   */
  private ViewCarouselMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 carouselMediaViewPager) {
    this.rootView = rootView;
    this.carouselMediaViewPager = carouselMediaViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_carousel_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, any break means the pager id itself is what the exception reports.
    missingId: {
      id = R.id.carousel_media_view_pager;
      ViewPager2 carouselMediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselMediaViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewCarouselMediaBinding((RelativeLayout) rootView, carouselMediaViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
