/*
 * Binds the event expandable text layout, a RelativeLayout root also published as container, with
 * a LinkedTextView and a second AppCompatTextView. Inflation ends in bind, which casts the root
 * first and then finds the two text views in order, throwing a NullPointerException with the first
 * missing id. The container field and getRoot return the same view.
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
import com.pelbetra.base.views.LinkedTextView;

public final class ViewEventExpandableTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinkedTextView eventExpandableText;

  @NonNull
  public final AppCompatTextView eventExpandableTextClipped;

  private ViewEventExpandableTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinkedTextView eventExpandableText,
      @NonNull AppCompatTextView eventExpandableTextClipped) {
    this.rootView = rootView;
    this.container = container;
    this.eventExpandableText = eventExpandableText;
    this.eventExpandableTextClipped = eventExpandableTextClipped;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout params, and the addView below
    // attaches it only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.view_event_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventExpandableTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.event_expandable_text;
      LinkedTextView eventExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (eventExpandableText == null) {
        break missingId;
      }

      // Reached only when the linked text exists; if this view is absent, id stays at
      // R.id.event_expandable_text_clipped for the message.
      id = R.id.event_expandable_text_clipped;
      AppCompatTextView eventExpandableTextClipped = ViewBindings.findChildViewById(rootView, id);
      if (eventExpandableTextClipped == null) {
        break missingId;
      }

      return new ViewEventExpandableTextBinding((RelativeLayout) rootView, container,
          eventExpandableText, eventExpandableTextClipped);
    }
    // Only a break reaches here, so id always names a child that was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
