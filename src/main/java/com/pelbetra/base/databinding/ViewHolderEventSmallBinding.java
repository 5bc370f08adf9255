/*
 * Gives typed access to the twelve child views of the view_holder_event_small layout, whose root
 * is a FrameLayout. The inflate overloads build the view tree, optionally add it to a parent, and
 * then pass the root to bind. bind checks each required child in a fixed order and, if all are
 * present, stores them through the private constructor. The first absent view stops the process
 * with an exception that carries its resource name, so a partly bound instance never exists.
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

public final class ViewHolderEventSmallBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it already typed as
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and those after it are set once in the constructor, from views that bind has
   * already confirmed are non-null.
   */
  @NonNull
  public final AppCompatTextView viewHolderEventSmallHost;

  @NonNull
  public final AppCompatImageView viewHolderEventSmallHostIcon;

  @NonNull
  public final AppCompatTextView viewHolderEventSmallHostType;

  @NonNull
  public final CircleView viewHolderEventSmallIconContainer;

  @NonNull
  public final AppCompatImageView viewHolderEventSmallImage;

  @NonNull
  public final RoundRectView viewHolderEventSmallImageContainer;

  @NonNull
  public final RoundRectView viewHolderEventSmallMenu;

  @NonNull
  public final AppCompatTextView viewHolderEventSmallMetadata;

  @NonNull
  public final AppCompatTextView viewHolderEventSmallName;

  /**
   * Typed as ImageView rather than an AppCompat class. The assignment in bind casts to this type,
   * so a different view class under this id raises ClassCastException during binding.
   */
  @NonNull
  public final ImageView viewHolderEventSmallPremiumIcon;

  @NonNull
  public final CircleView viewHolderEventSmallPremiumIconContainer;

  @NonNull
  public final RelativeLayout viewHolderEventSmallShadow;

  /**
   * Private, so every instance comes from bind with all twelve views present.
   */
  private ViewHolderEventSmallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView viewHolderEventSmallHost,
      @NonNull AppCompatImageView viewHolderEventSmallHostIcon,
      @NonNull AppCompatTextView viewHolderEventSmallHostType,
      @NonNull CircleView viewHolderEventSmallIconContainer,
      @NonNull AppCompatImageView viewHolderEventSmallImage,
      @NonNull RoundRectView viewHolderEventSmallImageContainer,
      @NonNull RoundRectView viewHolderEventSmallMenu,
      @NonNull AppCompatTextView viewHolderEventSmallMetadata,
      @NonNull AppCompatTextView viewHolderEventSmallName,
      @NonNull ImageView viewHolderEventSmallPremiumIcon,
      @NonNull CircleView viewHolderEventSmallPremiumIconContainer,
      @NonNull RelativeLayout viewHolderEventSmallShadow) {
    this.rootView = rootView;
    this.viewHolderEventSmallHost = viewHolderEventSmallHost;
    this.viewHolderEventSmallHostIcon = viewHolderEventSmallHostIcon;
    this.viewHolderEventSmallHostType = viewHolderEventSmallHostType;
    this.viewHolderEventSmallIconContainer = viewHolderEventSmallIconContainer;
    this.viewHolderEventSmallImage = viewHolderEventSmallImage;
    this.viewHolderEventSmallImageContainer = viewHolderEventSmallImageContainer;
    this.viewHolderEventSmallMenu = viewHolderEventSmallMenu;
    this.viewHolderEventSmallMetadata = viewHolderEventSmallMetadata;
    this.viewHolderEventSmallName = viewHolderEventSmallName;
    this.viewHolderEventSmallPremiumIcon = viewHolderEventSmallPremiumIcon;
    this.viewHolderEventSmallPremiumIconContainer = viewHolderEventSmallPremiumIconContainer;
    this.viewHolderEventSmallShadow = viewHolderEventSmallShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEventSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The resulting root has no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater produce matching layout
    // params, and leaves the choice to attach to the lines below.
    View root = inflater.inflate(R.layout.view_holder_event_small, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEventSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks follow the field order from host to shadow. When more than one view is absent, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.view_holder_event_small_host;
      AppCompatTextView viewHolderEventSmallHost = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallHost == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_host_icon;
      AppCompatImageView viewHolderEventSmallHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallHostIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_host_type;
      AppCompatTextView viewHolderEventSmallHostType = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallHostType == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_icon_container;
      CircleView viewHolderEventSmallIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_image;
      AppCompatImageView viewHolderEventSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallImage == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_image_container;
      RoundRectView viewHolderEventSmallImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallImageContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_menu;
      RoundRectView viewHolderEventSmallMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallMenu == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_metadata;
      AppCompatTextView viewHolderEventSmallMetadata = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallMetadata == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_name;
      AppCompatTextView viewHolderEventSmallName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallName == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_premium_icon;
      ImageView viewHolderEventSmallPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallPremiumIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_premium_icon_container;
      CircleView viewHolderEventSmallPremiumIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallPremiumIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_event_small_shadow;
      RelativeLayout viewHolderEventSmallShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderEventSmallShadow == null) {
        break missingId;
      }

      // Runs only after every lookup has passed. Casting the root to FrameLayout requires the
      // layout's root element to be that type.
      return new ViewHolderEventSmallBinding((FrameLayout) rootView, viewHolderEventSmallHost,
          viewHolderEventSmallHostIcon, viewHolderEventSmallHostType,
          viewHolderEventSmallIconContainer, viewHolderEventSmallImage,
          viewHolderEventSmallImageContainer, viewHolderEventSmallMenu, viewHolderEventSmallMetadata,
          viewHolderEventSmallName, viewHolderEventSmallPremiumIcon,
          viewHolderEventSmallPremiumIconContainer, viewHolderEventSmallShadow);
    }
    // For example, if the metadata view is absent, seven checks pass first, and id still holds
    // R.id.view_holder_event_small_metadata when its full resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // field left for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
