/*
 * Holds direct references to the root and the eight named child views of the delegate_half_user
 * layout. Inflating goes through bind, which looks up every child by id in a fixed order and
 * builds the object only when all of them exist. The references then stay fixed. The root must be
 * a FrameLayout, and a missing child makes bind throw a NullPointerException naming that child's
 * id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class DelegateHalfUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView delegateHalfUserBiography;

  @NonNull
  public final AppCompatRoundedImageView delegateHalfUserCoverImage;

  @NonNull
  public final AppCompatRoundedImageView delegateHalfUserFollowButton;

  @NonNull
  public final AppCompatRoundedImageView delegateHalfUserIcon;

  @NonNull
  public final RelativeLayout delegateHalfUserLayout;

  @NonNull
  public final TextView delegateHalfUserName;

  @NonNull
  public final TextView delegateHalfUserUsername;

  /**
   * Declared as plain View, so the layout may use any view class for this id. The other fields are
   * typed, and a view of a different class under their ids makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final View delegateHalfUserVerifiedView;

  /**
   * Reached only from bind once every lookup has returned a view, which keeps the non-null
   * annotations true.
   */
  private DelegateHalfUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delegateHalfUserBiography,
      @NonNull AppCompatRoundedImageView delegateHalfUserCoverImage,
      @NonNull AppCompatRoundedImageView delegateHalfUserFollowButton,
      @NonNull AppCompatRoundedImageView delegateHalfUserIcon,
      @NonNull RelativeLayout delegateHalfUserLayout, @NonNull TextView delegateHalfUserName,
      @NonNull TextView delegateHalfUserUsername, @NonNull View delegateHalfUserVerifiedView) {
    this.rootView = rootView;
    this.delegateHalfUserBiography = delegateHalfUserBiography;
    this.delegateHalfUserCoverImage = delegateHalfUserCoverImage;
    this.delegateHalfUserFollowButton = delegateHalfUserFollowButton;
    this.delegateHalfUserIcon = delegateHalfUserIcon;
    this.delegateHalfUserLayout = delegateHalfUserLayout;
    this.delegateHalfUserName = delegateHalfUserName;
    this.delegateHalfUserUsername = delegateHalfUserUsername;
    this.delegateHalfUserVerifiedView = delegateHalfUserVerifiedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHalfUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout attributes wait for whatever
    // container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHalfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of the
    // parent. The parent argument still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.delegate_half_user, parent, false);
    // Attaching is done here by hand, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHalfUserBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path below knows which lookup broke out.
    int id;
    // Lookups run in field order. The first null result jumps straight past the constructor call,
    // and the remaining ids are not checked.
    missingId: {
      id = R.id.delegate_half_user_biography;
      TextView delegateHalfUserBiography = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserBiography == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_cover_image;
      AppCompatRoundedImageView delegateHalfUserCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserCoverImage == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_follow_button;
      AppCompatRoundedImageView delegateHalfUserFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserFollowButton == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_icon;
      AppCompatRoundedImageView delegateHalfUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserIcon == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_layout;
      RelativeLayout delegateHalfUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserLayout == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_name;
      TextView delegateHalfUserName = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserName == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_username;
      TextView delegateHalfUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserUsername == null) {
        break missingId;
      }

      id = R.id.delegate_half_user_verified_view;
      View delegateHalfUserVerifiedView = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfUserVerifiedView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the inflated root is some other
      // ViewGroup.
      return new DelegateHalfUserBinding((FrameLayout) rootView, delegateHalfUserBiography,
          delegateHalfUserCoverImage, delegateHalfUserFollowButton, delegateHalfUserIcon,
          delegateHalfUserLayout, delegateHalfUserName, delegateHalfUserUsername,
          delegateHalfUserVerifiedView);
    }
    // Example: with no view for delegate_half_user_icon, id holds R.id.delegate_half_user_icon.
    // The message is then the prefix joined to that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
