/*
 * Binds the view_live_pill layout: a FrameLayout root holding an AppCompatRoundedImageView, a
 * ConstraintLayout named pill and an info text view. inflate builds the layout with or without a
 * parent and hands the root to bind. bind finds the three children in order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewLivePillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRoundedImageView imgIcon;

  @NonNull
  public final ConstraintLayout pill;

  @NonNull
  public final AppCompatTextView txtInfo;

  /**
   * Private so that instances come only from bind, once all three views are found.
   */
  private ViewLivePillBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRoundedImageView imgIcon, @NonNull ConstraintLayout pill,
      @NonNull AppCompatTextView txtInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.pill = pill;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout here. The addView below attaches it when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // img_icon is checked first, so if it and txt_info were both missing the message would name
      // only img_icon.
      id = R.id.img_icon;
      AppCompatRoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pill;
      ConstraintLayout pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ViewLivePillBinding((FrameLayout) rootView, imgIcon, pill, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
