/*
 * Binds the view_user_rounded layout to its RelativeLayout root and two AppCompatRoundedImageView
 * children, the icon and the star. inflate inflates the layout and passes the root to bind. bind
 * finds both children by id, throws naming the first missing one, and otherwise builds the
 * immutable binding.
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

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewUserRoundedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under view_user_rounded_icon, which the small variant's binding also uses with the same
   * field names.
   */
  @NonNull
  public final AppCompatRoundedImageView viewUserRoundedIcon;

  @NonNull
  public final AppCompatRoundedImageView viewUserRoundedStar;

  private ViewUserRoundedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRoundedImageView viewUserRoundedIcon,
      @NonNull AppCompatRoundedImageView viewUserRoundedStar) {
    this.rootView = rootView;
    this.viewUserRoundedIcon = viewUserRoundedIcon;
    this.viewUserRoundedStar = viewUserRoundedStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout root; the optional addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_user_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserRoundedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The icon is checked before the star. If both are missing, id still holds
    // view_user_rounded_icon at the break, so only the icon is named.
    missingId: {
      id = R.id.view_user_rounded_icon;
      AppCompatRoundedImageView viewUserRoundedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUserRoundedIcon == null) {
        break missingId;
      }

      id = R.id.view_user_rounded_star;
      AppCompatRoundedImageView viewUserRoundedStar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserRoundedStar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ViewUserRoundedBinding((RelativeLayout) rootView, viewUserRoundedIcon,
          viewUserRoundedStar);
    }
    // The message ends with the resolved name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
