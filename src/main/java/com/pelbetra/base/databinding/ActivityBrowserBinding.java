/*
 * Binds the browser layout: a WebView plus a CircleView close control, a title and a subtitle, all
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds the four
 * views in the order web view, close, subtitle, title. On the first miss it throws a
 * NullPointerException with that view's resource name. The WebView is only referenced here; this
 * class applies no settings or content to it.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityBrowserWebView;

  /**
   * The close control is bound as the CircleView shape container itself; no inner child of it is
   * bound.
   */
  @NonNull
  public final CircleView browserClose;

  @NonNull
  public final AppCompatTextView browserSubtitle;

  @NonNull
  public final AppCompatTextView browserTitle;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activityBrowserWebView, @NonNull CircleView browserClose,
      @NonNull AppCompatTextView browserSubtitle, @NonNull AppCompatTextView browserTitle) {
    this.rootView = rootView;
    this.activityBrowserWebView = activityBrowserWebView;
    this.browserClose = browserClose;
    this.browserSubtitle = browserSubtitle;
    this.browserTitle = browserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, and addView attaches the root when
    // attachToParent is true, so bind always gets the browser layout's root.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was absent.
    missingId: {
      id = R.id.activity_browser_web_view;
      WebView activityBrowserWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityBrowserWebView == null) {
        break missingId;
      }

      id = R.id.browser_close;
      CircleView browserClose = ViewBindings.findChildViewById(rootView, id);
      if (browserClose == null) {
        break missingId;
      }

      id = R.id.browser_subtitle;
      AppCompatTextView browserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (browserSubtitle == null) {
        break missingId;
      }

      id = R.id.browser_title;
      AppCompatTextView browserTitle = ViewBindings.findChildViewById(rootView, id);
      if (browserTitle == null) {
        break missingId;
      }

      // All four views exist at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBrowserBinding((LinearLayout) rootView, activityBrowserWebView,
          browserClose, browserSubtitle, browserTitle);
    }
    // For example, with the web view and close control found but the subtitle absent, id is
    // R.id.browser_subtitle and the message ends with id/browser_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
