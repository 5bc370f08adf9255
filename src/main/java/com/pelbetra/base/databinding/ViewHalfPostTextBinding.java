/*
 * Binds the half-post text layout: title and body as LinkedTextView, plus a LinearLayout container
 * and a PremiumPillView. inflate builds the tree from R.layout.view_half_post_text without
 * attaching it, optionally adds it to the parent, then passes the root to bind. bind checks the
 * four ids in the order body, container, pill, title. It throws with the name of the first absent
 * one, so a returned binding never holds a null field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.PremiumPillView;

public final class ViewHalfPostTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinkedTextView viewHalfPostTextBody;

  @NonNull
  public final LinearLayout viewHalfPostTextObfuscatedText;

  @NonNull
  public final PremiumPillView viewHalfPostTextPremiumPill;

  @NonNull
  public final LinkedTextView viewHalfPostTextTitle;

  private ViewHalfPostTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinkedTextView viewHalfPostTextBody,
      @NonNull LinearLayout viewHalfPostTextObfuscatedText,
      @NonNull PremiumPillView viewHalfPostTextPremiumPill,
      @NonNull LinkedTextView viewHalfPostTextTitle) {
    this.rootView = rootView;
    this.viewHalfPostTextBody = viewHalfPostTextBody;
    this.viewHalfPostTextObfuscatedText = viewHalfPostTextObfuscatedText;
    this.viewHalfPostTextPremiumPill = viewHalfPostTextPremiumPill;
    this.viewHalfPostTextTitle = viewHalfPostTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHalfPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout attributes are not
    // turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHalfPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_half_post_text, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHalfPostTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Title is looked up last, so a layout lacking both body and title reports only the body id.
    missingId: {
      id = R.id.view_half_post_text_body;
      LinkedTextView viewHalfPostTextBody = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfPostTextBody == null) {
        break missingId;
      }

      id = R.id.view_half_post_text_obfuscated_text;
      LinearLayout viewHalfPostTextObfuscatedText = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfPostTextObfuscatedText == null) {
        break missingId;
      }

      id = R.id.view_half_post_text_premium_pill;
      PremiumPillView viewHalfPostTextPremiumPill = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfPostTextPremiumPill == null) {
        break missingId;
      }

      id = R.id.view_half_post_text_title;
      LinkedTextView viewHalfPostTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHalfPostTextTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; getRoot then returns it with that type.
      return new ViewHalfPostTextBinding((RelativeLayout) rootView, viewHalfPostTextBody,
          viewHalfPostTextObfuscatedText, viewHalfPostTextPremiumPill, viewHalfPostTextTitle);
    }
    // Runs only after a break, when id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
