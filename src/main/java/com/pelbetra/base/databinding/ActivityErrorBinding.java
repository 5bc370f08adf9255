/*
 * Binds the activity_error layout, a RelativeLayout root with a back image view, a detail text and
 * a title text, to typed final fields. The inflate overloads create the hierarchy and pass its
 * root to bind. bind looks up the three children and builds the binding through the private
 * constructor. It throws an exception naming the first view it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

/** A view binding class for the view hierarchy defined in R.layout.activity_error. */
public final class ActivityErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so the layout root must
   * be of that type.
   */
  @NonNull private final RelativeLayout rootView;

  /** A generic image view by which the user can go back. */
  @NonNull public final ImageView activityErrorBack;

  /** A normal text view for error details. */
  @NonNull public final TextView activityErrorDetail;

  /** A normal text view for the error title. */
  @NonNull public final TextView activityErrorTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null, which keeps the NonNull
   * fields valid.
   */
  private ActivityErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityErrorBack, @NonNull TextView activityErrorDetail,
      @NonNull TextView activityErrorTitle) {
    this.rootView = rootView;
    this.activityErrorBack = activityErrorBack;
    this.activityErrorDetail = activityErrorDetail;
    this.activityErrorTitle = activityErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only if attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all three IDs beneath it and must itself be a RelativeLayout.
   */
  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup so a break leaves it naming the absent view. If both the
    // detail and the title are missing, detail is checked first and reported.
    missingId: {
      id = R.id.activity_error_back;
      ImageView activityErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (activityErrorBack == null) {
        break missingId;
      }

      id = R.id.activity_error_detail;
      TextView activityErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityErrorDetail == null) {
        break missingId;
      }

      id = R.id.activity_error_title;
      TextView activityErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityErrorTitle == null) {
        break missingId;
      }

      return new ActivityErrorBinding((RelativeLayout) rootView, activityErrorBack,
          activityErrorDetail, activityErrorTitle);
    }
    // getResourceName gives the package:id/entry form, so the message ends with a name such as
    // id/activity_error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
