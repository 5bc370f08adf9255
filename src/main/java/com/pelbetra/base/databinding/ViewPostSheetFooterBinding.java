/*
 * Binds the footer layout of a post sheet, whose RelativeLayout root holds a single required share
 * view. The inflate overloads inflate the layout, attach it only when asked, and pass the inflated
 * root to bind.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewPostSheetFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewPostSheetFooterShare;

  private ViewPostSheetFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewPostSheetFooterShare) {
    this.rootView = rootView;
    this.viewPostSheetFooterShare = viewPostSheetFooterShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the footer root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_post_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostSheetFooterBinding bind(@NonNull View rootView) {
    // With only one view to find, the lookup and its failure are written inline, without the
    // labelled block used for several views. A missing share view throws a NullPointerException
    // naming its resource id.
    int id = R.id.view_post_sheet_footer_share;
    LinearLayout viewPostSheetFooterShare = ViewBindings.findChildViewById(rootView, id);
    if (viewPostSheetFooterShare == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new ViewPostSheetFooterBinding((RelativeLayout) rootView, viewPostSheetFooterShare);
  }
}
