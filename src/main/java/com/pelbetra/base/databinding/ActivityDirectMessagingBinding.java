/*
 * Binds the activity_direct_messaging layout, whose RelativeLayout root holds an app bar, back and
 * settings image views, a title, a comment bar, a connection ProgressBar, a progress
 * RelativeLayout and a ZeroStateLayout. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves the eight ids in order. It either constructs the binding with those
 * views or throws a NullPointerException naming the first id not found. Instances only hold
 * references and set no listeners or state on the views.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.ZeroStateLayout;

public final class ActivityDirectMessagingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the RelativeLayout type that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout activityDirectMessagingAppbar;

  @NonNull
  public final AppCompatImageView activityDirectMessagingBack;

  @NonNull
  public final CommentBarView activityDirectMessagingCommentBar;

  @NonNull
  public final ProgressBar activityDirectMessagingConnection;

  /**
   * Same class as the root, but this is a child found by its own id, not the root itself.
   */
  @NonNull
  public final RelativeLayout activityDirectMessagingProgressView;

  @NonNull
  public final AppCompatImageView activityDirectMessagingSettings;

  @NonNull
  public final AppCompatTextView activityDirectMessagingTitle;

  @NonNull
  public final ZeroStateLayout activityDirectMessagingZeroState;

  /**
   * Private, so the only way to build an instance is bind, which checks each view for null first.
   */
  private ActivityDirectMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout activityDirectMessagingAppbar,
      @NonNull AppCompatImageView activityDirectMessagingBack,
      @NonNull CommentBarView activityDirectMessagingCommentBar,
      @NonNull ProgressBar activityDirectMessagingConnection,
      @NonNull RelativeLayout activityDirectMessagingProgressView,
      @NonNull AppCompatImageView activityDirectMessagingSettings,
      @NonNull AppCompatTextView activityDirectMessagingTitle,
      @NonNull ZeroStateLayout activityDirectMessagingZeroState) {
    this.rootView = rootView;
    this.activityDirectMessagingAppbar = activityDirectMessagingAppbar;
    this.activityDirectMessagingBack = activityDirectMessagingBack;
    this.activityDirectMessagingCommentBar = activityDirectMessagingCommentBar;
    this.activityDirectMessagingConnection = activityDirectMessagingConnection;
    this.activityDirectMessagingProgressView = activityDirectMessagingProgressView;
    this.activityDirectMessagingSettings = activityDirectMessagingSettings;
    this.activityDirectMessagingTitle = activityDirectMessagingTitle;
    this.activityDirectMessagingZeroState = activityDirectMessagingZeroState;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied below, so the returned root is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_direct_messaging, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectMessagingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so it names the view whose lookup just failed. If the
    // appbar and back button are found but activity_direct_messaging_comment_bar is missing, the
    // checks stop there and the message names that id.
    missingId:
    {
      id = R.id.activity_direct_messaging_appbar;
      AppBarLayout activityDirectMessagingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingAppbar == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_back;
      AppCompatImageView activityDirectMessagingBack = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingBack == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_comment_bar;
      CommentBarView activityDirectMessagingCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingCommentBar == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_connection;
      ProgressBar activityDirectMessagingConnection = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingConnection == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_progress_view;
      RelativeLayout activityDirectMessagingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingProgressView == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_settings;
      AppCompatImageView activityDirectMessagingSettings = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingSettings == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_title;
      AppCompatTextView activityDirectMessagingTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingTitle == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_zero_state;
      ZeroStateLayout activityDirectMessagingZeroState = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingZeroState == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityDirectMessagingBinding((RelativeLayout) rootView,
          activityDirectMessagingAppbar, activityDirectMessagingBack,
          activityDirectMessagingCommentBar, activityDirectMessagingConnection,
          activityDirectMessagingProgressView, activityDirectMessagingSettings,
          activityDirectMessagingTitle, activityDirectMessagingZeroState);
    }
    // getResourceName gives the package:type/entry name; it throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
