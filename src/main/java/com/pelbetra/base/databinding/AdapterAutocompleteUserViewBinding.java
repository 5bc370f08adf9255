/*
 * Binds the adapter_autocomplete_user_view layout, a LinearLayout root with one UserView child,
 * exposing that child as the userView field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserView;

public final class AdapterAutocompleteUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserView userView;

  private AdapterAutocompleteUserViewBinding(@NonNull LinearLayout rootView,
      @NonNull UserView userView) {
    this.rootView = rootView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutocompleteUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no parent layout parameters are applied
    // and no attach happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutocompleteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which dereferences parent, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_autocomplete_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutocompleteUserViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.user_view;
      // A null result means no view in the tree carries this id, and the break skips construction
      // to throw instead.
      UserView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root cast runs only after the user view was found; a non-LinearLayout root throws
      // ClassCastException here.
      return new AdapterAutocompleteUserViewBinding((LinearLayout) rootView, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
