/*
 * Binds the activity_data_policy layout, a RelativeLayout root with title, subtitle and action
 * text views, a RoundRectView, a navigation RelativeLayout, an OverScrollView and a WebView.
 * inflate creates the views and forwards the root to bind. bind resolves seven ids one after
 * another and builds the binding when all are present. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.OverScrollView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ActivityDataPolicyBinding implements ViewBinding {
  /**
   * The root is the view that inflate returns; getRoot exposes it typed as RelativeLayout because
   * bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityDataPolicyAction;

  @NonNull
  public final RoundRectView activityDataPolicyActionContainer;

  /**
   * Declared as RelativeLayout, so the view with this id must be of that class; a different class
   * would fail at its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityDataPolicyNavigation;

  @NonNull
  public final OverScrollView activityDataPolicyScrollView;

  @NonNull
  public final AppCompatTextView activityDataPolicySubtitle;

  @NonNull
  public final AppCompatTextView activityDataPolicyTitle;

  @NonNull
  public final WebView activityDataPolicyWebView;

  private ActivityDataPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityDataPolicyAction,
      @NonNull RoundRectView activityDataPolicyActionContainer,
      @NonNull RelativeLayout activityDataPolicyNavigation,
      @NonNull OverScrollView activityDataPolicyScrollView,
      @NonNull AppCompatTextView activityDataPolicySubtitle,
      @NonNull AppCompatTextView activityDataPolicyTitle, @NonNull WebView activityDataPolicyWebView) {
    this.rootView = rootView;
    this.activityDataPolicyAction = activityDataPolicyAction;
    this.activityDataPolicyActionContainer = activityDataPolicyActionContainer;
    this.activityDataPolicyNavigation = activityDataPolicyNavigation;
    this.activityDataPolicyScrollView = activityDataPolicyScrollView;
    this.activityDataPolicySubtitle = activityDataPolicySubtitle;
    this.activityDataPolicyTitle = activityDataPolicyTitle;
    this.activityDataPolicyWebView = activityDataPolicyWebView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; the root is not attached here.
    View root = inflater.inflate(R.layout.activity_data_policy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the missing
    // view. If the first three are found and activity_data_policy_scroll_view is absent, the
    // message names the scroll view and the three later ids are never looked up.
    missingId:
    {
      id = R.id.activity_data_policy_action;
      AppCompatTextView activityDataPolicyAction = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyAction == null) {
        break missingId;
      }

      id = R.id.activity_data_policy_action_container;
      RoundRectView activityDataPolicyActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyActionContainer == null) {
        break missingId;
      }

      id = R.id.activity_data_policy_navigation;
      RelativeLayout activityDataPolicyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyNavigation == null) {
        break missingId;
      }

      id = R.id.activity_data_policy_scroll_view;
      OverScrollView activityDataPolicyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyScrollView == null) {
        break missingId;
      }

      id = R.id.activity_data_policy_subtitle;
      AppCompatTextView activityDataPolicySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicySubtitle == null) {
        break missingId;
      }

      id = R.id.activity_data_policy_title;
      AppCompatTextView activityDataPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyTitle == null) {
        break missingId;
      }

      // The WebView is looked up like the other views; bind does not configure it.
      id = R.id.activity_data_policy_web_view;
      WebView activityDataPolicyWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityDataPolicyWebView == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the constructor receives them in the order
      // they were resolved.
      return new ActivityDataPolicyBinding((RelativeLayout) rootView, activityDataPolicyAction,
          activityDataPolicyActionContainer, activityDataPolicyNavigation,
          activityDataPolicyScrollView, activityDataPolicySubtitle, activityDataPolicyTitle,
          activityDataPolicyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
