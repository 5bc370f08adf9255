/*
 * Binds the event benefits section, a RelativeLayout root holding a title and an
 * EventExpandableTextView. Both inflate methods end in bind, which resolves the expandable text
 * before the title and throws a NullPointerException naming the first id it cannot find. A caller
 * holding an inflated root can call bind directly, and the root must be a RelativeLayout or the
 * final cast fails.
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

public final class ViewEventBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EventExpandableTextView viewEventBenefitsExpandableText;

  @NonNull
  public final TextView viewEventBenefitsTitle;

  private ViewEventBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull EventExpandableTextView viewEventBenefitsExpandableText,
      @NonNull TextView viewEventBenefitsTitle) {
    this.rootView = rootView;
    this.viewEventBenefitsExpandableText = viewEventBenefitsExpandableText;
    this.viewEventBenefitsTitle = viewEventBenefitsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_event_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_event_benefits_expandable_text;
      // The type is inferred from the assignment, so a view of another class under this id fails
      // with ClassCastException rather than a null result.
      EventExpandableTextView viewEventBenefitsExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBenefitsExpandableText == null) {
        break missingId;
      }

      id = R.id.view_event_benefits_title;
      // Reached only when the expandable text exists; a missing title leaves id at
      // R.id.view_event_benefits_title for the error message.
      TextView viewEventBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBenefitsTitle == null) {
        break missingId;
      }

      return new ViewEventBenefitsBinding((RelativeLayout) rootView,
          viewEventBenefitsExpandableText, viewEventBenefitsTitle);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
