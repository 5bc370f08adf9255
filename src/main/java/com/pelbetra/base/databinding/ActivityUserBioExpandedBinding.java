/*
 * Binds the activity_user_bio_expanded layout, a LinearLayout root holding an editable input and a
 * title text view, into typed final fields. inflate builds the view tree and passes it to bind.
 * bind looks up both children by id and either returns a binding holding all three views or
 * throws, naming the first id it could not find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityUserBioExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText activityUserBioExpandedInput;

  @NonNull
  public final AppCompatTextView activityUserBioExpandedTitle;

  private ActivityUserBioExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText activityUserBioExpandedInput,
      @NonNull AppCompatTextView activityUserBioExpandedTitle) {
    this.rootView = rootView;
    this.activityUserBioExpandedInput = activityUserBioExpandedInput;
    this.activityUserBioExpandedTitle = activityUserBioExpandedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBioExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBioExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is added at most once, by the explicit addView; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_user_bio_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBioExpandedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_user_bio_expanded_input;
      // The lookups run in a fixed order: if the input is missing, the title is never searched and
      // the error names the input's id.
      AppCompatEditText activityUserBioExpandedInput = ViewBindings.findChildViewById(rootView, id);
      if (activityUserBioExpandedInput == null) {
        break missingId;
      }

      id = R.id.activity_user_bio_expanded_title;
      AppCompatTextView activityUserBioExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityUserBioExpandedTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is some other type, and it runs
      // only once both children were found.
      return new ActivityUserBioExpandedBinding((LinearLayout) rootView,
          activityUserBioExpandedInput, activityUserBioExpandedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
