/*
 * Gives typed access to the seven required children of the activity_privacy_policy layout, whose
 * root is a RelativeLayout. The inflate overloads build the tree from that layout and hand it to
 * bind. bind looks each child up by id in a fixed order, throws an exception naming the first one
 * missing, and only when all are found passes them with the cast root to the private constructor.
 * Fields are final, so a binding never points at a different view after creation.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the layout's top view, not one of the seven looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityPrivacyPolicyAction;

  @NonNull
  public final RoundRectView activityPrivacyPolicyActionContainer;

  @NonNull
  public final RelativeLayout activityPrivacyPolicyNavigation;

  @NonNull
  public final OverScrollView activityPrivacyPolicyScrollView;

  @NonNull
  public final AppCompatTextView activityPrivacyPolicySubtitle;

  @NonNull
  public final AppCompatTextView activityPrivacyPolicyTitle;

  @NonNull
  public final WebView activityPrivacyPolicyWebView;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityPrivacyPolicyAction,
      @NonNull RoundRectView activityPrivacyPolicyActionContainer,
      @NonNull RelativeLayout activityPrivacyPolicyNavigation,
      @NonNull OverScrollView activityPrivacyPolicyScrollView,
      @NonNull AppCompatTextView activityPrivacyPolicySubtitle,
      @NonNull AppCompatTextView activityPrivacyPolicyTitle, @NonNull WebView activityPrivacyPolicyWebView) {
    this.rootView = rootView;
    this.activityPrivacyPolicyAction = activityPrivacyPolicyAction;
    this.activityPrivacyPolicyActionContainer = activityPrivacyPolicyActionContainer;
    this.activityPrivacyPolicyNavigation = activityPrivacyPolicyNavigation;
    this.activityPrivacyPolicyScrollView = activityPrivacyPolicyScrollView;
    this.activityPrivacyPolicySubtitle = activityPrivacyPolicySubtitle;
    this.activityPrivacyPolicyTitle = activityPrivacyPolicyTitle;
    this.activityPrivacyPolicyWebView = activityPrivacyPolicyWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller is responsible for adding
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives parent-based layout params without
    // adding the view yet. The flag is applied by hand below, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order written: action, action container, navigation, scroll view,
      // subtitle, title, web view. The exception names the earliest one missing.
      id = R.id.activity_privacy_policy_action;
      AppCompatTextView activityPrivacyPolicyAction = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyAction == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_action_container;
      RoundRectView activityPrivacyPolicyActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyActionContainer == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_navigation;
      RelativeLayout activityPrivacyPolicyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyNavigation == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_scroll_view;
      OverScrollView activityPrivacyPolicyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyScrollView == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_subtitle;
      AppCompatTextView activityPrivacyPolicySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicySubtitle == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_title;
      AppCompatTextView activityPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_web_view;
      WebView activityPrivacyPolicyWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyWebView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A wrong root type that holds
      // all seven children fails with ClassCastException instead of the missing-view exception.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView,
          activityPrivacyPolicyAction, activityPrivacyPolicyActionContainer,
          activityPrivacyPolicyNavigation, activityPrivacyPolicyScrollView,
          activityPrivacyPolicySubtitle, activityPrivacyPolicyTitle, activityPrivacyPolicyWebView);
    }
    // For example, if the scroll view is missing after the first three lookups pass, id holds
    // activity_privacy_policy_scroll_view. The message ends in
    // "id/activity_privacy_policy_scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
