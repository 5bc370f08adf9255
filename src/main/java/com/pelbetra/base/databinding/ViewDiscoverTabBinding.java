/*
 * Binds a discover tab layout whose RelativeLayout root holds a single text view. Both inflate
 * methods end in bind, which returns a binding with that text view or throws a
 * NullPointerException naming R.id.custom_tab_text when it is not found below the root.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewDiscoverTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customTabText;

  private ViewDiscoverTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customTabText) {
    this.rootView = rootView;
    this.customTabText = customTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the explicit addView below does it
    // only when asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, custom_tab_text is the only id that can reach the error path.
    missingId: {
      id = R.id.custom_tab_text;
      TextView customTabText = ViewBindings.findChildViewById(rootView, id);
      if (customTabText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException here rather than in the lookup.
      return new ViewDiscoverTabBinding((RelativeLayout) rootView, customTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
