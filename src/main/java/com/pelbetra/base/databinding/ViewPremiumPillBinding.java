/*
 * Binds the view_premium_pill layout, whose root is a RelativeLayout, to a typed handle on its one
 * text view. inflate builds the layout and hands the root to bind. bind finds the text view by id
 * and throws a NullPointerException naming that id if it is absent, so the field is never null.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewPremiumPillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewPremiumPillText;

  private ViewPremiumPillBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewPremiumPillText) {
    this.rootView = rootView;
    this.viewPremiumPillText = viewPremiumPillText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens afterwards so that bind receives
    // the inflated root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_premium_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumPillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_premium_pill_text;
      AppCompatTextView viewPremiumPillText = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumPillText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewPremiumPillBinding((RelativeLayout) rootView, viewPremiumPillText);
    }
    // Reached only after the lookup broke out, with id still holding view_premium_pill_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
