/*
 * Exposes the two children of the view_like_icon layout, a likes count text and a likes icon, as
 * typed fields. Unlike the sibling bindings, inflate adds the layout's views straight into the
 * caller's parent and then binds against that parent, so the parent itself is the root that
 * getRoot returns. bind throws a NullPointerException that names the first required id it cannot
 * find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import java.util.Objects;

public final class ViewLikeIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView viewLikeIconLikesCount;

  @NonNull
  public final AppCompatImageView viewLikeIconLikesIcon;

  /**
   * Private so that instances come only from bind, after both children were found non-null.
   */
  private ViewLikeIconBinding(@NonNull View rootView,
      @NonNull AppCompatTextView viewLikeIconLikesCount,
      @NonNull AppCompatImageView viewLikeIconLikesIcon) {
    this.rootView = rootView;
    this.viewLikeIconLikesCount = viewLikeIconLikesCount;
    this.viewLikeIconLikesIcon = viewLikeIconLikesIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here before any inflation, because the parent receives the views and
    // also becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_like_icon, parent);
    // Binding to parent rather than to a newly inflated view makes parent the root, and the
    // lookups run within it.
    return ViewLikeIconBinding.bind(parent);
  }

  @NonNull
  public static ViewLikeIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.view_like_icon_likes_count;
      AppCompatTextView viewLikeIconLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeIconLikesCount == null) {
        break missingId;
      }

      id = R.id.view_like_icon_likes_icon;
      AppCompatImageView viewLikeIconLikesIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeIconLikesIcon == null) {
        break missingId;
      }

      return new ViewLikeIconBinding(rootView, viewLikeIconLikesCount, viewLikeIconLikesIcon);
    }
    // The numeric id still held after the break is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
