/*
 * Gives typed access to the view_multi_media_icon layout: a RelativeLayout root and one required
 * text child. The inflate methods hand the inflated root to bind. bind looks the child up by ID
 * and throws if it is absent, so a built binding never holds a null field.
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

public final class ViewMultiMediaIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewMultiMediaIconText;

  private ViewMultiMediaIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewMultiMediaIconText) {
    this.rootView = rootView;
    this.viewMultiMediaIconText = viewMultiMediaIconText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiMediaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiMediaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the parent's layout
    // params on the root; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_multi_media_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiMediaIconBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before the lookup so the error path below can name the missing view.
    missingId: {
      id = R.id.view_multi_media_icon_text;
      AppCompatTextView viewMultiMediaIconText = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiMediaIconText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ViewMultiMediaIconBinding((RelativeLayout) rootView, viewMultiMediaIconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
