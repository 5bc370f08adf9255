/*
 * Gives typed access to the thirteen child views of the view_holder_event_large layout, whose root
 * is a FrameLayout. Either inflate overload creates the view tree from that layout, attaches it to
 * a parent only when asked, and passes the root to bind. bind looks up the children one at a time
 * in a fixed order. Only if none is absent does it pass them all to the private constructor, which
 * just stores the references. The object holds no other state, so it stays valid for as long as
 * the inflated views are in use.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewHolderEventLargeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot returns the FrameLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below refers to a child that bind found and checked against null, so none of
   * them is null once the object exists.
   */
  @NonNull
  public final AppCompatTextView viewHolderEventLargeAttendees;

  @NonNull
  public final AppCompatTextView viewHolderEventLargeHost;

  @NonNull
  public final AppCompatImageView viewHolderEventLargeHostImage;

  @NonNull
  public final CircleView viewHolderEventLargeHostImageContainer;

  @NonNull
  public final AppCompatImageView viewHolderEventLargeIcon;

  @NonNull
  public final AppCompatImageView viewHolderEventLargeImage;

  @NonNull
  public final AppCompatTextView viewHolderEventLargeInfo;

  @NonNull
  public final RoundRectView viewHolderEventLargeLiveTagContainer;

  @NonNull
  public final RoundRectView viewHolderEventLargeMenu;

  @NonNull
  public final AppCompatTextView viewHolderEventLargeName;

  /**
   * Declared as a plain ImageView, unlike the AppCompat image fields. The typed assignment in bind
   * still casts whatever view carries this id, so a view that is not an ImageView fails there with
   * ClassCastException.
   */
  @NonNull
  public final ImageView viewHolderEventLargePremiumIcon;

  @NonNull
  public final CircleView viewHolderEventLargePremiumIconContainer;

  @NonNull
  public final RelativeLayout viewHolderEventLargeShadow;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has succeeded.
   */
  private ViewHolderEventLargeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView viewHolderEventLargeAttendees,
      @NonNull AppCompatTextView viewHolderEventLargeHost,
      @NonNull AppCompatImageView viewHolderEventLargeHostImage,
      @NonNull CircleView viewHolderEventLargeHostImageContainer,
      @NonNull AppCompatImageView viewHolderEventLargeIcon,
      @NonNull AppCompatImageView viewHolderEventLargeImage,
      @NonNull AppCompatTextView viewHolderEventLargeInfo,
      @NonNull RoundRectView viewHolderEventLargeLiveTagContainer,
      @NonNull RoundRectView viewHolderEventLargeMenu,
      @NonNull AppCompatTextView viewHolderEventLargeName,
      @NonNull ImageView viewHolderEventLargePremiumIcon,
      @NonNull CircleView viewHolderEventLargePremiumIconContainer,
      @NonNull RelativeLayout viewHolderEventLargeShadow) {
    this.rootView = rootView;
    this.viewHolderEventLargeAttendees = viewHolderEventLargeAttendees;
    this.viewHolderEventLargeHost = viewHolderEventLargeHost;
    this.viewHolderEventLargeHostImage = viewHolderEventLargeHostImage;
    this.viewHolderEventLargeHostImageContainer = viewHolderEventLargeHostImageContainer;
    this.viewHolderEventLargeIcon = viewHolderEventLargeIcon;
    this.viewHolderEventLargeImage = viewHolderEventLargeImage;
    this.viewHolderEventLargeInfo = viewHolderEventLargeInfo;
    this.viewHolderEventLargeLiveTagContainer = viewHolderEventLargeLiveTagContainer;
    this.viewHolderEventLargeMenu = viewHolderEventLargeMenu;
    this.viewHolderEventLargeName = viewHolderEventLargeName;
    this.viewHolderEventLargePremiumIcon = viewHolderEventLargePremiumIcon;
    this.viewHolderEventLargePremiumIconContainer = viewHolderEventLargePremiumIconContainer;
    this.viewHolderEventLargeShadow = viewHolderEventLargeShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEventLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is at hand. The root is built without layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEventLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the next step so that it happens only on request.
    View root = inflater.inflate(R.layout.view_holder_event_large, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEventLargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in alphabetical field order. If several views are absent, the exception
    // reports the earliest one in that order, starting with the attendees view.
    missingId: {
      id = R.id.view_holder_event_large_attendees;
      AppCompatTextView viewHolderEventLargeAttendees = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeAttendees == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_host;
      AppCompatTextView viewHolderEventLargeHost = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeHost == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_host_image;
      AppCompatImageView viewHolderEventLargeHostImage = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeHostImage == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_host_image_container;
      CircleView viewHolderEventLargeHostImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeHostImageContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_icon;
      AppCompatImageView viewHolderEventLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_image;
      AppCompatImageView viewHolderEventLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeImage == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_info;
      AppCompatTextView viewHolderEventLargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeInfo == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_live_tag_container;
      RoundRectView viewHolderEventLargeLiveTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeLiveTagContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_menu;
      RoundRectView viewHolderEventLargeMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeMenu == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_name;
      AppCompatTextView viewHolderEventLargeName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeName == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_premium_icon;
      ImageView viewHolderEventLargePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargePremiumIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_premium_icon_container;
      CircleView viewHolderEventLargePremiumIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargePremiumIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_large_shadow;
      RelativeLayout viewHolderEventLargeShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventLargeShadow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the layout's root
      // to be a FrameLayout.
      return new ViewHolderEventLargeBinding((FrameLayout) rootView, viewHolderEventLargeAttendees,
          viewHolderEventLargeHost, viewHolderEventLargeHostImage,
          viewHolderEventLargeHostImageContainer, viewHolderEventLargeIcon,
          viewHolderEventLargeImage, viewHolderEventLargeInfo, viewHolderEventLargeLiveTagContainer,
          viewHolderEventLargeMenu, viewHolderEventLargeName, viewHolderEventLargePremiumIcon,
          viewHolderEventLargePremiumIconContainer, viewHolderEventLargeShadow);
    }
    // Converts the integer id kept from the failed step into its full resource name. For example,
    // if only the shadow view is absent, twelve checks pass, id holds
    // R.id.view_holder_event_large_shadow, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
