/*
 * Binds the activity_honey_sheet layout: a CoordinatorLayout root with four required children, a
 * container, a footer container, a handle and a layout container, each found by id. inflate
 * creates the tree detached and hands it to bind. bind fills the fields in one pass and stops at
 * the first missing child with an exception naming it. The root is stored twice, as rootView and
 * as the root container.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityHoneySheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityHoneySheetContainer;

  @NonNull
  public final LinearLayout activityHoneySheetFooterContainer;

  @NonNull
  public final RelativeLayout activityHoneySheetHandle;

  @NonNull
  public final LinearLayout activityHoneySheetLayoutContainer;

  /**
   * Not a child: bind assigns the root itself, so this equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout activityHoneySheetRootContainer;

  private ActivityHoneySheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityHoneySheetContainer,
      @NonNull LinearLayout activityHoneySheetFooterContainer,
      @NonNull RelativeLayout activityHoneySheetHandle,
      @NonNull LinearLayout activityHoneySheetLayoutContainer,
      @NonNull CoordinatorLayout activityHoneySheetRootContainer) {
    this.rootView = rootView;
    this.activityHoneySheetContainer = activityHoneySheetContainer;
    this.activityHoneySheetFooterContainer = activityHoneySheetFooterContainer;
    this.activityHoneySheetHandle = activityHoneySheetHandle;
    this.activityHoneySheetLayoutContainer = activityHoneySheetLayoutContainer;
    this.activityHoneySheetRootContainer = activityHoneySheetRootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoneySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing supplies layout params for the root, and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoneySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while bind still
    // receives this layout's root; attaching happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_honey_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoneySheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order: container, footer, handle, then layout container. When
    // several children are missing, the message names only the first of them.
    missingId: {
      id = R.id.activity_honey_sheet_container;
      LinearLayout activityHoneySheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHoneySheetContainer == null) {
        break missingId;
      }

      id = R.id.activity_honey_sheet_footer_container;
      LinearLayout activityHoneySheetFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHoneySheetFooterContainer == null) {
        break missingId;
      }

      id = R.id.activity_honey_sheet_handle;
      RelativeLayout activityHoneySheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (activityHoneySheetHandle == null) {
        break missingId;
      }

      id = R.id.activity_honey_sheet_layout_container;
      LinearLayout activityHoneySheetLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHoneySheetLayoutContainer == null) {
        break missingId;
      }

      // Cast after the four lookups, so a missing child is reported before a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout activityHoneySheetRootContainer = (CoordinatorLayout) rootView;

      return new ActivityHoneySheetBinding((CoordinatorLayout) rootView,
          activityHoneySheetContainer, activityHoneySheetFooterContainer, activityHoneySheetHandle,
          activityHoneySheetLayoutContainer, activityHoneySheetRootContainer);
    }
    // Example: with the footer container and the handle both missing, id holds
    // R.id.activity_honey_sheet_footer_container at the break, so only that name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
