/*
 * Wraps the activity_sign_in_as layout, a LinearLayout root holding a button and an edit text, and
 * exposes both as final fields. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each child by id in turn and fails fast, naming the resource of the first
 * child it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivitySignInAsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton activitySignInAsSubmit;

  @NonNull
  public final AppCompatEditText activitySignInAsTextField;

  private ActivitySignInAsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton activitySignInAsSubmit,
      @NonNull AppCompatEditText activitySignInAsTextField) {
    this.rootView = rootView;
    this.activitySignInAsSubmit = activitySignInAsSubmit;
    this.activitySignInAsTextField = activitySignInAsTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below instead. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_sign_in_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInAsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id being searched. For
    // example, if the button is found but the text field is not, id equals
    // R.id.activity_sign_in_as_text_field and the message names that resource.
    missingId: {
      id = R.id.activity_sign_in_as_submit;
      AppCompatButton activitySignInAsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInAsSubmit == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_as_text_field;
      AppCompatEditText activitySignInAsTextField = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInAsTextField == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySignInAsBinding((LinearLayout) rootView, activitySignInAsSubmit,
          activitySignInAsTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
