/*
 * Binds the activity_group_view_header layout, rooted at a LinearLayout, to nine final child
 * fields. They are a FrameLayout, a LinkedTextView from the project's views package, a
 * RelativeLayout, an ImageView, four TextViews and a plain View. Either inflate overload creates
 * the tree and calls bind. bind finds each id among the root's descendants in a fixed order and
 * throws a NullPointerException naming the first that is absent. Only when all nine are found is
 * the private constructor called. The root itself is held only in rootView and reached through
 * getRoot().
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
import com.pelbetra.base.views.LinkedTextView;

public final class ActivityGroupViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child FrameLayout, not the root, even though its id is the bare layout name. Like the
   * others, it is searched for only below the root.
   */
  @NonNull
  public final FrameLayout activityGroupViewHeader;

  @NonNull
  public final LinkedTextView activityGroupViewHeaderBio;

  @NonNull
  public final RelativeLayout activityGroupViewHeaderContainer;

  @NonNull
  public final ImageView activityGroupViewHeaderImage;

  @NonNull
  public final TextView activityGroupViewHeaderInvite;

  /**
   * Typed as plain View, so any element with this id passes. Its lookup fails only when the id is
   * absent.
   */
  @NonNull
  public final View activityGroupViewHeaderLine;

  @NonNull
  public final TextView activityGroupViewHeaderName;

  @NonNull
  public final TextView activityGroupViewHeaderSettings;

  @NonNull
  public final TextView activityGroupViewHeaderShop;

  /**
   * Private and called only from bind after every lookup has passed, which keeps all fields
   * non-null.
   */
  private ActivityGroupViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityGroupViewHeader, @NonNull LinkedTextView activityGroupViewHeaderBio,
      @NonNull RelativeLayout activityGroupViewHeaderContainer,
      @NonNull ImageView activityGroupViewHeaderImage, @NonNull TextView activityGroupViewHeaderInvite,
      @NonNull View activityGroupViewHeaderLine, @NonNull TextView activityGroupViewHeaderName,
      @NonNull TextView activityGroupViewHeaderSettings, @NonNull TextView activityGroupViewHeaderShop) {
    this.rootView = rootView;
    this.activityGroupViewHeader = activityGroupViewHeader;
    this.activityGroupViewHeaderBio = activityGroupViewHeaderBio;
    this.activityGroupViewHeaderContainer = activityGroupViewHeaderContainer;
    this.activityGroupViewHeaderImage = activityGroupViewHeaderImage;
    this.activityGroupViewHeaderInvite = activityGroupViewHeaderInvite;
    this.activityGroupViewHeaderLine = activityGroupViewHeaderLine;
    this.activityGroupViewHeaderName = activityGroupViewHeaderName;
    this.activityGroupViewHeaderSettings = activityGroupViewHeaderSettings;
    this.activityGroupViewHeaderShop = activityGroupViewHeaderShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added only when attachToParent is
    // true. In that case parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupViewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the reported id. With both the header frame and the bio
      // missing, the message names activity_group_view_header, because its break runs first.
      id = R.id.activity_group_view_header;
      FrameLayout activityGroupViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeader == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_bio;
      // The cast to LinkedTextView happens on assignment, so a plain TextView with this id throws
      // ClassCastException rather than the missing-view exception.
      LinkedTextView activityGroupViewHeaderBio = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderBio == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_container;
      RelativeLayout activityGroupViewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_image;
      ImageView activityGroupViewHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderImage == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_invite;
      TextView activityGroupViewHeaderInvite = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderInvite == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_line;
      // No cast can fail here, because the target type is View.
      View activityGroupViewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderLine == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_name;
      TextView activityGroupViewHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderName == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_settings;
      TextView activityGroupViewHeaderSettings = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderSettings == null) {
        break missingId;
      }

      id = R.id.activity_group_view_header_shop;
      TextView activityGroupViewHeaderShop = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewHeaderShop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all nine
      // lookups succeed.
      return new ActivityGroupViewHeaderBinding((LinearLayout) rootView,
          activityGroupViewHeader, activityGroupViewHeaderBio, activityGroupViewHeaderContainer,
          activityGroupViewHeaderImage, activityGroupViewHeaderInvite,
          activityGroupViewHeaderLine, activityGroupViewHeaderName,
          activityGroupViewHeaderSettings, activityGroupViewHeaderShop);
    }
    // Example: if everything up to the invite text exists but the line view is missing, id holds
    // R.id.activity_group_view_header_line. getResourceName turns it into a package:type/entry
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
