/*
 * Binds the event attending section, a RelativeLayout root also exposed as container, with text
 * views for attendee counts and an exclusive title and a RelativeLayout for user icons. inflate
 * builds the tree and passes it to bind, which casts the root up front and then resolves the three
 * children in order. A missing child stops binding with a NullPointerException naming its resource
 * id, so every field of a returned binding refers to a view from the bound layout.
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

public final class ViewEventAttendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView viewEventAttendingAttendeeCounts;

  @NonNull
  public final AppCompatTextView viewEventAttendingExclusiveTitle;

  @NonNull
  public final RelativeLayout viewEventAttendingUserIconsContainer;

  private ViewEventAttendingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container,
      @NonNull AppCompatTextView viewEventAttendingAttendeeCounts,
      @NonNull AppCompatTextView viewEventAttendingExclusiveTitle,
      @NonNull RelativeLayout viewEventAttendingUserIconsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.viewEventAttendingAttendeeCounts = viewEventAttendingAttendeeCounts;
    this.viewEventAttendingExclusiveTitle = viewEventAttendingExclusiveTitle;
    this.viewEventAttendingUserIconsContainer = viewEventAttendingUserIconsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventAttendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching; the addView below attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_attending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventAttendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException whatever its children are.
    int id;
    missingId: {
      id = R.id.view_event_attending_attendee_counts;
      AppCompatTextView viewEventAttendingAttendeeCounts = ViewBindings.findChildViewById(rootView, id);
      if (viewEventAttendingAttendeeCounts == null) {
        break missingId;
      }

      // If attendee counts is found but this title is not, the break leaves id at
      // R.id.view_event_attending_exclusive_title and the icons container is never looked up.
      id = R.id.view_event_attending_exclusive_title;
      AppCompatTextView viewEventAttendingExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventAttendingExclusiveTitle == null) {
        break missingId;
      }

      id = R.id.view_event_attending_user_icons_container;
      RelativeLayout viewEventAttendingUserIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventAttendingUserIconsContainer == null) {
        break missingId;
      }

      // The root is cast a second time here, so both the rootView argument and container end up as
      // the same view.
      return new ViewEventAttendingBinding((RelativeLayout) rootView, container,
          viewEventAttendingAttendeeCounts, viewEventAttendingExclusiveTitle,
          viewEventAttendingUserIconsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
