/*
 * Binds the event about section, a RelativeLayout root with a title text and an
 * EventExpandableTextView. Callers inflate through either inflate method or pass an existing root
 * to bind. bind looks up the expandable text first and the title second, and the first one absent
 * ends binding with a NullPointerException naming its id.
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
import com.pelbetra.base.views.EventExpandableTextView;

public final class ViewEventAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EventExpandableTextView eventAboutExpandableText;

  @NonNull
  public final TextView eventAboutViewTitle;

  private ViewEventAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull EventExpandableTextView eventAboutExpandableText,
      @NonNull TextView eventAboutViewTitle) {
    this.rootView = rootView;
    this.eventAboutExpandableText = eventAboutExpandableText;
    this.eventAboutViewTitle = eventAboutViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional addView below controls attaching; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when both children are absent the message names this id and not the
      // title's.
      id = R.id.event_about_expandable_text;
      EventExpandableTextView eventAboutExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (eventAboutExpandableText == null) {
        break missingId;
      }

      id = R.id.event_about_view_title;
      // A view of another type under this id fails the inferred cast with ClassCastException
      // rather than returning null.
      TextView eventAboutViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventAboutViewTitle == null) {
        break missingId;
      }

      return new ViewEventAboutBinding((RelativeLayout) rootView, eventAboutExpandableText,
          eventAboutViewTitle);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
