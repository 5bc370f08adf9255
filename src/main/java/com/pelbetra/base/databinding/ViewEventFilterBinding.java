/*
 * Binds the view_event_filter layout to typed references: a RoundRectView root holding a
 * LinearLayout, a close image and a title text. Both inflate methods end in bind, which can also
 * take a view inflated elsewhere. bind returns a binding only when all three children are present;
 * otherwise it throws naming the first id it could not find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewEventFilterBinding implements ViewBinding {
  /**
   * The same view object that bind received, held as its layout type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final LinearLayout viewEventBackground;

  @NonNull
  public final AppCompatImageView viewEventFilterClose;

  @NonNull
  public final AppCompatTextView viewEventFilterTitle;

  private ViewEventFilterBinding(@NonNull RoundRectView rootView,
      @NonNull LinearLayout viewEventBackground, @NonNull AppCompatImageView viewEventFilterClose,
      @NonNull AppCompatTextView viewEventFilterTitle) {
    this.rootView = rootView;
    this.viewEventBackground = viewEventBackground;
    this.viewEventFilterClose = viewEventFilterClose;
    this.viewEventFilterTitle = viewEventFilterTitle;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent supply layout params, while the addView
    // below decides attachment; if attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_event_background;
      LinearLayout viewEventBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBackground == null) {
        break missingId;
      }

      id = R.id.view_event_filter_close;
      AppCompatImageView viewEventFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFilterClose == null) {
        break missingId;
      }

      id = R.id.view_event_filter_title;
      AppCompatTextView viewEventFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFilterTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ViewEventFilterBinding((RoundRectView) rootView, viewEventBackground,
          viewEventFilterClose, viewEventFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
