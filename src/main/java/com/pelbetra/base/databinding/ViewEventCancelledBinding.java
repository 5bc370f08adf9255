/*
 * Binds the cancelled-event section, a RelativeLayout root with a description text, a plain View
 * separator and a title text. inflate produces the tree and hands it to bind, which looks up
 * description, separator and title in that order. The first absent child halts binding with a
 * NullPointerException naming its id; otherwise all three views go to the private constructor
 * along with the cast root.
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

public final class ViewEventCancelledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewEventCancelledDescription;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewEventCancelledSeparator;

  @NonNull
  public final TextView viewEventCancelledTitle;

  private ViewEventCancelledBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewEventCancelledDescription, @NonNull View viewEventCancelledSeparator,
      @NonNull TextView viewEventCancelledTitle) {
    this.rootView = rootView;
    this.viewEventCancelledDescription = viewEventCancelledDescription;
    this.viewEventCancelledSeparator = viewEventCancelledSeparator;
    this.viewEventCancelledTitle = viewEventCancelledTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; attachToParent true adds it to parent below and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_event_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCancelledBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides the reported id: with description and separator present and title
    // absent, id ends at R.id.view_event_cancelled_title.
    missingId: {
      id = R.id.view_event_cancelled_description;
      TextView viewEventCancelledDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEventCancelledDescription == null) {
        break missingId;
      }

      id = R.id.view_event_cancelled_separator;
      View viewEventCancelledSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewEventCancelledSeparator == null) {
        break missingId;
      }

      id = R.id.view_event_cancelled_title;
      TextView viewEventCancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventCancelledTitle == null) {
        break missingId;
      }

      return new ViewEventCancelledBinding((RelativeLayout) rootView,
          viewEventCancelledDescription, viewEventCancelledSeparator, viewEventCancelledTitle);
    }
    // The name comes from the id left by the break, so it always matches the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
