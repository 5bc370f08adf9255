/*
 * Binds the adapter_search_user_view layout: a LinearLayout root holding an ImageButton, an
 * AppCompatRoundedImageView and two TextViews. Callers obtain a binding only through inflate or
 * bind. inflate creates the layout from the inflater, adds it to a parent if asked, and delegates
 * to bind. bind resolves the four ids one after another and stops at the first miss, so a returned
 * binding has all four references set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class AdapterSearchUserViewBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton adapterSearchUserViewFollowButton;

  @NonNull
  public final AppCompatRoundedImageView adapterSearchUserViewIcon;

  @NonNull
  public final TextView adapterSearchUserViewName;

  @NonNull
  public final TextView adapterSearchUserViewUsername;

  private AdapterSearchUserViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton adapterSearchUserViewFollowButton,
      @NonNull AppCompatRoundedImageView adapterSearchUserViewIcon,
      @NonNull TextView adapterSearchUserViewName, @NonNull TextView adapterSearchUserViewUsername) {
    this.rootView = rootView;
    this.adapterSearchUserViewFollowButton = adapterSearchUserViewFollowButton;
    this.adapterSearchUserViewIcon = adapterSearchUserViewIcon;
    this.adapterSearchUserViewName = adapterSearchUserViewName;
    this.adapterSearchUserViewUsername = adapterSearchUserViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The view is attached separately, so the value
    // passed to bind is the row root itself.
    View root = inflater.inflate(R.layout.adapter_search_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first id that fails decides the error message. Reordering these lookups changes which
      // id is reported when several views are missing.
      id = R.id.adapter_search_user_view_follow_button;
      ImageButton adapterSearchUserViewFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchUserViewFollowButton == null) {
        break missingId;
      }

      id = R.id.adapter_search_user_view_icon;
      AppCompatRoundedImageView adapterSearchUserViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchUserViewIcon == null) {
        break missingId;
      }

      id = R.id.adapter_search_user_view_name;
      TextView adapterSearchUserViewName = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchUserViewName == null) {
        break missingId;
      }

      id = R.id.adapter_search_user_view_username;
      TextView adapterSearchUserViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchUserViewUsername == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root of any other type with a
      // ClassCastException.
      return new AdapterSearchUserViewBinding((LinearLayout) rootView,
          adapterSearchUserViewFollowButton, adapterSearchUserViewIcon, adapterSearchUserViewName,
          adapterSearchUserViewUsername);
    }
    // getResourceName turns the saved int id into its package:type/entry form. It throws
    // Resources.NotFoundException itself if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
