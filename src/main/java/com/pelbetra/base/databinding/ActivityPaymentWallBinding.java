/*
 * Gives typed access to the seven views of the activity_payment_wall layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind. bind finds six
 * children by id and casts the root for the seventh field, stopping at the first missing child
 * with an exception that names its id. Instances exist only after all lookups succeed, and their
 * fields never change.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ActivityPaymentWallBinding implements ViewBinding {
  /**
   * Same object as activityPaymentWallRoot: bind passes the cast root to both constructor
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityPaymentWallBody;

  @NonNull
  public final LinearLayout activityPaymentWallButtonContainer;

  @NonNull
  public final RoundRectView activityPaymentWallContainer;

  @NonNull
  public final AppCompatImageView activityPaymentWallImage;

  @NonNull
  public final AppCompatTextView activityPaymentWallLink;

  @NonNull
  public final RelativeLayout activityPaymentWallRoot;

  @NonNull
  public final AppCompatTextView activityPaymentWallTitle;

  /**
   * Private, so bind is the only caller and guarantees that no argument is null.
   */
  private ActivityPaymentWallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityPaymentWallBody,
      @NonNull LinearLayout activityPaymentWallButtonContainer,
      @NonNull RoundRectView activityPaymentWallContainer,
      @NonNull AppCompatImageView activityPaymentWallImage,
      @NonNull AppCompatTextView activityPaymentWallLink,
      @NonNull RelativeLayout activityPaymentWallRoot,
      @NonNull AppCompatTextView activityPaymentWallTitle) {
    this.rootView = rootView;
    this.activityPaymentWallBody = activityPaymentWallBody;
    this.activityPaymentWallButtonContainer = activityPaymentWallButtonContainer;
    this.activityPaymentWallContainer = activityPaymentWallContainer;
    this.activityPaymentWallImage = activityPaymentWallImage;
    this.activityPaymentWallLink = activityPaymentWallLink;
    this.activityPaymentWallRoot = activityPaymentWallRoot;
    this.activityPaymentWallTitle = activityPaymentWallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is done by the next statement.
    // attachToParent=true with a null parent therefore cannot succeed.
    View root = inflater.inflate(R.layout.activity_payment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is fixed: body, button container, container, image and link, then the root cast,
      // then title. The first failure in this order decides the message.
      id = R.id.activity_payment_wall_body;
      AppCompatTextView activityPaymentWallBody = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallBody == null) {
        break missingId;
      }

      id = R.id.activity_payment_wall_button_container;
      LinearLayout activityPaymentWallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallButtonContainer == null) {
        break missingId;
      }

      id = R.id.activity_payment_wall_container;
      RoundRectView activityPaymentWallContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallContainer == null) {
        break missingId;
      }

      id = R.id.activity_payment_wall_image;
      AppCompatImageView activityPaymentWallImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallImage == null) {
        break missingId;
      }

      id = R.id.activity_payment_wall_link;
      AppCompatTextView activityPaymentWallLink = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallLink == null) {
        break missingId;
      }

      // The root is taken from rootView itself and not searched for among the children. A
      // non-RelativeLayout root throws ClassCastException here, but only after the five lookups
      // above have passed.
      RelativeLayout activityPaymentWallRoot = (RelativeLayout) rootView;

      id = R.id.activity_payment_wall_title;
      AppCompatTextView activityPaymentWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentWallTitle == null) {
        break missingId;
      }

      return new ActivityPaymentWallBinding((RelativeLayout) rootView, activityPaymentWallBody,
          activityPaymentWallButtonContainer, activityPaymentWallContainer, activityPaymentWallImage,
          activityPaymentWallLink, activityPaymentWallRoot, activityPaymentWallTitle);
    }
    // If only the title is missing, the cast above has already succeeded, and the message ends in
    // "id/activity_payment_wall_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
