/*
 * Gives typed access to the view_live_state layout: a LinearLayout root holding a title, subtitle,
 * body, separator, button and button container. The inflate methods inflate the layout and pass
 * its root to bind, or a caller binds a root that is already inflated. bind resolves all six
 * children first and only then builds the instance through the private constructor, so every final
 * field is non-null once it exists.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewLiveStateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewLiveStateBody;

  @NonNull
  public final RoundRectView viewLiveStateButton;

  @NonNull
  public final LinearLayout viewLiveStateButtonContainer;

  @NonNull
  public final View viewLiveStateSeparator;

  @NonNull
  public final AppCompatTextView viewLiveStateSubtitle;

  @NonNull
  public final AppCompatTextView viewLiveStateTitle;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ViewLiveStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewLiveStateBody, @NonNull RoundRectView viewLiveStateButton,
      @NonNull LinearLayout viewLiveStateButtonContainer, @NonNull View viewLiveStateSeparator,
      @NonNull AppCompatTextView viewLiveStateSubtitle, @NonNull AppCompatTextView viewLiveStateTitle) {
    this.rootView = rootView;
    this.viewLiveStateBody = viewLiveStateBody;
    this.viewLiveStateButton = viewLiveStateButton;
    this.viewLiveStateButtonContainer = viewLiveStateButtonContainer;
    this.viewLiveStateSeparator = viewLiveStateSeparator;
    this.viewLiveStateSubtitle = viewLiveStateSubtitle;
    this.viewLiveStateTitle = viewLiveStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the missing view; lookups run
    // in field order, so with both body and title absent the error names the body.
    missingId: {
      id = R.id.view_live_state_body;
      AppCompatTextView viewLiveStateBody = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateBody == null) {
        break missingId;
      }

      id = R.id.view_live_state_button;
      RoundRectView viewLiveStateButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateButton == null) {
        break missingId;
      }

      id = R.id.view_live_state_button_container;
      LinearLayout viewLiveStateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_live_state_separator;
      View viewLiveStateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateSeparator == null) {
        break missingId;
      }

      id = R.id.view_live_state_subtitle;
      AppCompatTextView viewLiveStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateSubtitle == null) {
        break missingId;
      }

      id = R.id.view_live_state_title;
      AppCompatTextView viewLiveStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStateTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewLiveStateBinding((LinearLayout) rootView, viewLiveStateBody,
          viewLiveStateButton, viewLiveStateButtonContainer, viewLiveStateSeparator,
          viewLiveStateSubtitle, viewLiveStateTitle);
    }
    // Java keeps labels and variables apart, so this string can share the label's name;
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
