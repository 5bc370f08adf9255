/*
 * Gives typed access to the title, body, clipped label, premium pill and a nested LinearLayout of
 * an inflated post text layout whose root is a LinearLayout. The inflate overloads inflate the
 * layout, add it to the parent only when attachToParent is true, and hand the inflated root to
 * bind. bind resolves the five children by id in a fixed order, starting with the body, and throws
 * a NullPointerException naming the first id not found.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.PremiumPillView;

public final class ViewPostTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title and body share the LinkedTextView type but are distinct views found by separate ids.
   */
  @NonNull
  public final LinkedTextView viewPostTextBody;

  @NonNull
  public final TextView viewPostTextClipped;

  @NonNull
  public final LinearLayout viewPostTextObfuscatedText;

  @NonNull
  public final PremiumPillView viewPostTextPremiumPill;

  @NonNull
  public final LinkedTextView viewPostTextTitle;

  private ViewPostTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinkedTextView viewPostTextBody, @NonNull TextView viewPostTextClipped,
      @NonNull LinearLayout viewPostTextObfuscatedText,
      @NonNull PremiumPillView viewPostTextPremiumPill, @NonNull LinkedTextView viewPostTextTitle) {
    this.rootView = rootView;
    this.viewPostTextBody = viewPostTextBody;
    this.viewPostTextClipped = viewPostTextClipped;
    this.viewPostTextObfuscatedText = viewPostTextObfuscatedText;
    this.viewPostTextPremiumPill = viewPostTextPremiumPill;
    this.viewPostTextTitle = viewPostTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the returned view the
    // LinearLayout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order here decides which id is reported. With both title and body missing, the body is
    // looked up first, so only its name appears in the message.
    missingId: {
      id = R.id.view_post_text_body;
      LinkedTextView viewPostTextBody = ViewBindings.findChildViewById(rootView, id);
      if (viewPostTextBody == null) {
        break missingId;
      }

      id = R.id.view_post_text_clipped;
      TextView viewPostTextClipped = ViewBindings.findChildViewById(rootView, id);
      if (viewPostTextClipped == null) {
        break missingId;
      }

      id = R.id.view_post_text_obfuscated_text;
      LinearLayout viewPostTextObfuscatedText = ViewBindings.findChildViewById(rootView, id);
      if (viewPostTextObfuscatedText == null) {
        break missingId;
      }

      id = R.id.view_post_text_premium_pill;
      PremiumPillView viewPostTextPremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (viewPostTextPremiumPill == null) {
        break missingId;
      }

      id = R.id.view_post_text_title;
      LinkedTextView viewPostTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPostTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, after all five children
      // were found.
      return new ViewPostTextBinding((LinearLayout) rootView, viewPostTextBody, viewPostTextClipped,
          viewPostTextObfuscatedText, viewPostTextPremiumPill, viewPostTextTitle);
    }
    // Reached only through a break, so id is always the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
