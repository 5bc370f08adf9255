/*
 * Binds the activity_terms layout, a RelativeLayout root with seven required children: three text
 * views, a RoundRectView, a RelativeLayout, an OverScrollView and a WebView. inflate produces the
 * root, and bind resolves the children one by one in a fixed order, aborting at the first absent
 * id with its resource name in the exception. The class loads no content into the WebView and
 * wires no actions; it only stores the references.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityTermsAction;

  @NonNull
  public final RoundRectView activityTermsActionContainer;

  @NonNull
  public final RelativeLayout activityTermsNavigation;

  @NonNull
  public final OverScrollView activityTermsScrollView;

  @NonNull
  public final AppCompatTextView activityTermsSubtitle;

  @NonNull
  public final AppCompatTextView activityTermsTitle;

  @NonNull
  public final WebView activityTermsWebView;

  /**
   * Private, so every instance comes from bind with all seven children already confirmed non-null.
   */
  private ActivityTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityTermsAction,
      @NonNull RoundRectView activityTermsActionContainer,
      @NonNull RelativeLayout activityTermsNavigation,
      @NonNull OverScrollView activityTermsScrollView,
      @NonNull AppCompatTextView activityTermsSubtitle, @NonNull AppCompatTextView activityTermsTitle,
      @NonNull WebView activityTermsWebView) {
    this.rootView = rootView;
    this.activityTermsAction = activityTermsAction;
    this.activityTermsActionContainer = activityTermsActionContainer;
    this.activityTermsNavigation = activityTermsNavigation;
    this.activityTermsScrollView = activityTermsScrollView;
    this.activityTermsSubtitle = activityTermsSubtitle;
    this.activityTermsTitle = activityTermsTitle;
    this.activityTermsWebView = activityTermsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached root with no container layout params, for example for use as a content
   * view.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without attaching
    // it. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run action, action container, navigation, scroll view, subtitle, title, then web
    // view. If the scroll view is missing, id holds R.id.activity_terms_scroll_view, the later
    // three are never searched, and the message names only the scroll view.
    missingId: {
      id = R.id.activity_terms_action;
      AppCompatTextView activityTermsAction = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsAction == null) {
        break missingId;
      }

      id = R.id.activity_terms_action_container;
      RoundRectView activityTermsActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsActionContainer == null) {
        break missingId;
      }

      id = R.id.activity_terms_navigation;
      RelativeLayout activityTermsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsNavigation == null) {
        break missingId;
      }

      id = R.id.activity_terms_scroll_view;
      OverScrollView activityTermsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsScrollView == null) {
        break missingId;
      }

      id = R.id.activity_terms_subtitle;
      AppCompatTextView activityTermsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsSubtitle == null) {
        break missingId;
      }

      id = R.id.activity_terms_title;
      AppCompatTextView activityTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsTitle == null) {
        break missingId;
      }

      id = R.id.activity_terms_web_view;
      WebView activityTermsWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsWebView == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityTermsBinding((RelativeLayout) rootView, activityTermsAction,
          activityTermsActionContainer, activityTermsNavigation, activityTermsScrollView,
          activityTermsSubtitle, activityTermsTitle, activityTermsWebView);
    }
    // Turns the int id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
