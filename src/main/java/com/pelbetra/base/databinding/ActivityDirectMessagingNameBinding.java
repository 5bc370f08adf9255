/*
 * Binds the activity_direct_messaging_name layout to typed final fields: a FrameLayout root
 * holding an edit field, a title, a linear layout, a progress container and a save text view.
 * Either inflate overload builds the hierarchy and passes its root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. It finds each child by ID and creates the
 * instance through the private constructor. The resulting references never change, and bind throws
 * rather than return a partly filled binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

/** A view binding class for the view hierarchy defined in R.layout.activity_direct_messaging_name. */
public final class ActivityDirectMessagingNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of another type fails with a ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull private final FrameLayout rootView;

  /** A normal edit text field. */
  @NonNull public final AppCompatEditText activityDirectMessagingNameFieldInput;

  /** A normal text view for a title. */
  @NonNull public final AppCompatTextView activityDirectMessagingNameFieldTitle;

  /** A generic linear layout. */
  @NonNull public final LinearLayout activityDirectMessagingNameLayout;

  /** A generic progress container. */
  @NonNull public final RelativeLayout activityDirectMessagingNameProgress;

  /** A normal text view for the save action. */
  @NonNull public final AppCompatTextView activityDirectMessagingNameSave;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored
   * reference honours its NonNull annotation.
   */
  private ActivityDirectMessagingNameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText activityDirectMessagingNameFieldInput,
      @NonNull AppCompatTextView activityDirectMessagingNameFieldTitle,
      @NonNull LinearLayout activityDirectMessagingNameLayout,
      @NonNull RelativeLayout activityDirectMessagingNameProgress,
      @NonNull AppCompatTextView activityDirectMessagingNameSave) {
    this.rootView = rootView;
    this.activityDirectMessagingNameFieldInput = activityDirectMessagingNameFieldInput;
    this.activityDirectMessagingNameFieldTitle = activityDirectMessagingNameFieldTitle;
    this.activityDirectMessagingNameLayout = activityDirectMessagingNameLayout;
    this.activityDirectMessagingNameProgress = activityDirectMessagingNameProgress;
    this.activityDirectMessagingNameSave = activityDirectMessagingNameSave;
  }

  /**
   * Returns the same view object that bind received, ready to be set as content or added to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityDirectMessagingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root to parent only when
   * attachToParent is true. Passing parent still lets the inflater create matching layout params.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityDirectMessagingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_messaging_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree. All five IDs must be present
   * among its children, and the root must be a FrameLayout.
   */
  @NonNull
  public static ActivityDirectMessagingNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if both the title and the save view are absent, the title is checked
    // earlier, so the title's name is the one reported.
    missingId: {
      id = R.id.activity_direct_messaging_name_field_input;
      AppCompatEditText activityDirectMessagingNameFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingNameFieldInput == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_name_field_title;
      AppCompatTextView activityDirectMessagingNameFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingNameFieldTitle == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_name_layout;
      LinearLayout activityDirectMessagingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_name_progress;
      RelativeLayout activityDirectMessagingNameProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingNameProgress == null) {
        break missingId;
      }

      id = R.id.activity_direct_messaging_name_save;
      AppCompatTextView activityDirectMessagingNameSave = ViewBindings.findChildViewById(rootView, id);
      if (activityDirectMessagingNameSave == null) {
        break missingId;
      }

      return new ActivityDirectMessagingNameBinding((FrameLayout) rootView,
          activityDirectMessagingNameFieldInput, activityDirectMessagingNameFieldTitle,
          activityDirectMessagingNameLayout, activityDirectMessagingNameProgress,
          activityDirectMessagingNameSave);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/entry
    // form for the message, for example one ending in id/activity_direct_messaging_name_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
