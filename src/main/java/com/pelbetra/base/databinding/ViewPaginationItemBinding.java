/*
 * Gives typed access to the view_pagination_item layout: a RelativeLayout root holding a left
 * image, a right image and a text view. Callers either inflate the layout, which then goes through
 * bind, or bind a root that is already inflated. bind resolves the three children in order and
 * builds the instance only if all of them exist. Otherwise it throws, naming the first ID it could
 * not find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewPaginationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewPaginationItemImgLeft;

  @NonNull
  public final AppCompatImageView viewPaginationItemImgRight;

  @NonNull
  public final TextView viewPaginationItemText;

  /**
   * Private, so only bind can create an instance, after all three views have been found.
   */
  private ViewPaginationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewPaginationItemImgLeft,
      @NonNull AppCompatImageView viewPaginationItemImgRight, @NonNull TextView viewPaginationItemText) {
    this.rootView = rootView;
    this.viewPaginationItemImgLeft = viewPaginationItemImgLeft;
    this.viewPaginationItemImgRight = viewPaginationItemImgRight;
    this.viewPaginationItemText = viewPaginationItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaginationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaginationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pagination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaginationItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run left image, right image, then text, with id holding the ID being checked; if
    // only the text is missing, the message names view_pagination_item_text.
    missingId: {
      id = R.id.view_pagination_item_img_left;
      AppCompatImageView viewPaginationItemImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPaginationItemImgLeft == null) {
        break missingId;
      }

      id = R.id.view_pagination_item_img_right;
      AppCompatImageView viewPaginationItemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPaginationItemImgRight == null) {
        break missingId;
      }

      id = R.id.view_pagination_item_text;
      TextView viewPaginationItemText = ViewBindings.findChildViewById(rootView, id);
      if (viewPaginationItemText == null) {
        break missingId;
      }

      return new ViewPaginationItemBinding((RelativeLayout) rootView, viewPaginationItemImgLeft,
          viewPaginationItemImgRight, viewPaginationItemText);
    }
    // Reached only through a break; converts the int ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
