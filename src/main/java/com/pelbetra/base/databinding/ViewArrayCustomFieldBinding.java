/*
 * Binds the view_array_custom_field layout to typed fields for its editable and visible icons and
 * its input, title and validations texts. inflate builds the layout and passes the root to bind.
 * bind resolves the five children by id, one after another, and creates the binding only when
 * every one exists. Otherwise it raises an exception carrying the resource name of the first id it
 * could not find. The fields are final and are filled once by the private constructor.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewArrayCustomFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view_custom_field_* ids are shared with the boolean field layout, so code holding either
   * binding reads these by the same names.
   */
  @NonNull
  public final AppCompatImageView viewCustomFieldEditable;

  @NonNull
  public final AppCompatTextView viewCustomFieldInput;

  @NonNull
  public final AppCompatTextView viewCustomFieldTitle;

  @NonNull
  public final AppCompatTextView viewCustomFieldValidations;

  @NonNull
  public final AppCompatImageView viewCustomFieldVisible;

  /**
   * Only bind constructs instances, and only after confirming every argument is non-null.
   */
  private ViewArrayCustomFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewCustomFieldEditable,
      @NonNull AppCompatTextView viewCustomFieldInput,
      @NonNull AppCompatTextView viewCustomFieldTitle,
      @NonNull AppCompatTextView viewCustomFieldValidations,
      @NonNull AppCompatImageView viewCustomFieldVisible) {
    this.rootView = rootView;
    this.viewCustomFieldEditable = viewCustomFieldEditable;
    this.viewCustomFieldInput = viewCustomFieldInput;
    this.viewCustomFieldTitle = viewCustomFieldTitle;
    this.viewCustomFieldValidations = viewCustomFieldValidations;
    this.viewCustomFieldVisible = viewCustomFieldVisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArrayCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArrayCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. attachToParent true
    // then relies on parent being non-null for the addView below.
    View root = inflater.inflate(R.layout.view_array_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArrayCustomFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order editable, input, title, validations, visible, and the first
    // null ends the block. For example, if only the validations text is absent, id stays at
    // view_custom_field_validations, the visible icon is never searched for, and the exception
    // names that id.
    missingId: {
      id = R.id.view_custom_field_editable;
      AppCompatImageView viewCustomFieldEditable = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldEditable == null) {
        break missingId;
      }

      id = R.id.view_custom_field_input;
      AppCompatTextView viewCustomFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldInput == null) {
        break missingId;
      }

      id = R.id.view_custom_field_title;
      AppCompatTextView viewCustomFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldTitle == null) {
        break missingId;
      }

      id = R.id.view_custom_field_validations;
      AppCompatTextView viewCustomFieldValidations = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldValidations == null) {
        break missingId;
      }

      id = R.id.view_custom_field_visible;
      AppCompatImageView viewCustomFieldVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldVisible == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ViewArrayCustomFieldBinding((RelativeLayout) rootView, viewCustomFieldEditable,
          viewCustomFieldInput, viewCustomFieldTitle, viewCustomFieldValidations,
          viewCustomFieldVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
