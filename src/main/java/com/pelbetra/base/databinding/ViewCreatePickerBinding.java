/*
 * Binds the create picker layout, a RelativeLayout root with an action text and a counter text.
 * inflate creates the layout, optionally adds it to a parent, and passes it to bind. bind returns
 * a binding only when both ids are found, and otherwise throws naming the first one missing.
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

public final class ViewCreatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewCreatePickerAction;

  @NonNull
  public final AppCompatTextView viewCreatePickerCounter;

  private ViewCreatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewCreatePickerAction,
      @NonNull AppCompatTextView viewCreatePickerCounter) {
    this.rootView = rootView;
    this.viewCreatePickerAction = viewCreatePickerAction;
    this.viewCreatePickerCounter = viewCreatePickerCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only informs the root's layout params, and
    // the addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_create_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_create_picker_action;
      AppCompatTextView viewCreatePickerAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatePickerAction == null) {
        break missingId;
      }

      id = R.id.view_create_picker_counter;
      AppCompatTextView viewCreatePickerCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatePickerCounter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is reached only after both text views were
      // found.
      return new ViewCreatePickerBinding((RelativeLayout) rootView, viewCreatePickerAction,
          viewCreatePickerCounter);
    }
    // If both views are missing, the action text was looked up first, so its resource name is the
    // one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
