/*
 * Binds the view_string_custom_field layout to typed fields for an editable icon, a text input, a
 * title, a validations text and a visibility icon, under a RelativeLayout root. inflate creates
 * the tree and hands it to bind. bind looks up the five children in a fixed order and returns a
 * binding only when every one is found. At the first absent view it stops and throws a
 * NullPointerException carrying that view's resource name. Callers read and write the field's text
 * through viewCustomFieldInput.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

/**
 * The ids this class resolves use the view_custom_field prefix, not the layout name, so bind
 * depends on those exact ids existing in this layout.
 */
public final class ViewStringCustomFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewCustomFieldEditable;

  /**
   * The only editable widget of the five. Its type must be AppCompatEditText, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText viewCustomFieldInput;

  @NonNull
  public final AppCompatTextView viewCustomFieldTitle;

  /**
   * A second AppCompatTextView beside the title; the two share a type, so only their ids keep them
   * apart.
   */
  @NonNull
  public final AppCompatTextView viewCustomFieldValidations;

  @NonNull
  public final AppCompatImageView viewCustomFieldVisible;

  private ViewStringCustomFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewCustomFieldEditable,
      @NonNull AppCompatEditText viewCustomFieldInput,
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
  public static ViewStringCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStringCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added by hand so that bind receives
    // it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_string_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStringCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    // For example, if editable, input and title resolve but validations does not, id is
    // view_custom_field_validations when the block exits, and the visible icon is never looked up.
    missingId: {
      id = R.id.view_custom_field_editable;
      AppCompatImageView viewCustomFieldEditable = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldEditable == null) {
        break missingId;
      }

      id = R.id.view_custom_field_input;
      AppCompatEditText viewCustomFieldInput = ViewBindings.findChildViewById(rootView, id);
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

      // All five views were found. The root cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ViewStringCustomFieldBinding((RelativeLayout) rootView, viewCustomFieldEditable,
          viewCustomFieldInput, viewCustomFieldTitle, viewCustomFieldValidations,
          viewCustomFieldVisible);
    }
    // The id kept from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
