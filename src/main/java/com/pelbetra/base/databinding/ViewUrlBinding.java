/*
 * Inflates or wraps the view_url layout and exposes its eight children, three RelativeLayout or
 * FrameLayout containers, an image and four text views, as typed, non-null fields under a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each id, stops at the first one missing, and otherwise builds the immutable holder.
 * ViewUrlSmallBinding binds the same ids and field names from a different layout. Apart from
 * ViewBinding, the two classes share no type, so code that serves both layouts reads each class's
 * fields separately.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which narrows the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewUrlBody;

  @NonNull
  public final RelativeLayout viewUrlBottomDetail;

  @NonNull
  public final TextView viewUrlBottomText;

  @NonNull
  public final RelativeLayout viewUrlContainer;

  @NonNull
  public final ImageView viewUrlImage;

  @NonNull
  public final FrameLayout viewUrlImageContainer;

  @NonNull
  public final TextView viewUrlImagePlaceholder;

  @NonNull
  public final TextView viewUrlTitle;

  /**
   * Only bind reaches this, after each child has been found, so none of the public fields can be
   * null.
   */
  private ViewUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView viewUrlBody,
      @NonNull RelativeLayout viewUrlBottomDetail, @NonNull TextView viewUrlBottomText,
      @NonNull RelativeLayout viewUrlContainer, @NonNull ImageView viewUrlImage,
      @NonNull FrameLayout viewUrlImageContainer, @NonNull TextView viewUrlImagePlaceholder,
      @NonNull TextView viewUrlTitle) {
    this.rootView = rootView;
    this.viewUrlBody = viewUrlBody;
    this.viewUrlBottomDetail = viewUrlBottomDetail;
    this.viewUrlBottomText = viewUrlBottomText;
    this.viewUrlContainer = viewUrlContainer;
    this.viewUrlImage = viewUrlImage;
    this.viewUrlImageContainer = viewUrlImageContainer;
    this.viewUrlImagePlaceholder = viewUrlImagePlaceholder;
    this.viewUrlTitle = viewUrlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with no parent, the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's LinearLayout root rather than parent, which is
    // what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUrlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups go in field order, and the first null ends the block. If view_url_image and
    // view_url_title are both missing, five views are found, id stops at view_url_image, and only
    // that name is reported.
    missingId: {
      id = R.id.view_url_body;
      // Assigning the generic result to a typed local means a view with this id but of another
      // class throws ClassCastException instead of being treated as missing.
      TextView viewUrlBody = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlBody == null) {
        break missingId;
      }

      id = R.id.view_url_bottom_detail;
      RelativeLayout viewUrlBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlBottomDetail == null) {
        break missingId;
      }

      id = R.id.view_url_bottom_text;
      TextView viewUrlBottomText = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlBottomText == null) {
        break missingId;
      }

      id = R.id.view_url_container;
      RelativeLayout viewUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlContainer == null) {
        break missingId;
      }

      id = R.id.view_url_image;
      ImageView viewUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlImage == null) {
        break missingId;
      }

      id = R.id.view_url_image_container;
      FrameLayout viewUrlImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlImageContainer == null) {
        break missingId;
      }

      id = R.id.view_url_image_placeholder;
      TextView viewUrlImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.view_url_title;
      TextView viewUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUrlTitle == null) {
        break missingId;
      }

      // The root is cast only after every child resolves, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ViewUrlBinding((LinearLayout) rootView, viewUrlBody, viewUrlBottomDetail,
          viewUrlBottomText, viewUrlContainer, viewUrlImage, viewUrlImageContainer,
          viewUrlImagePlaceholder, viewUrlTitle);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
