/*
 * Inflates or wraps the view_text_custom_field layout and exposes its five child views, two image
 * views and three text views, as typed, non-null fields under a RelativeLayout root. The inflate
 * overloads build the tree and delegate to bind. bind resolves each id, throws on the first one it
 * cannot find, and otherwise constructs the immutable holder.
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

public final class ViewTextCustomFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, not a plain View, so callers can use its layout
   * methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Only bind calls this, after every argument has been found, so no field can be null.
   */
  private ViewTextCustomFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewCustomFieldEditable,
      @NonNull AppCompatTextView viewCustomFieldInput, @NonNull AppCompatTextView viewCustomFieldTitle,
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
  public static ViewTextCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root and not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextCustomFieldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Checks follow declaration order. If only view_custom_field_title is missing, editable and
    // input are found first, id is left at view_custom_field_title, and that name is reported.
    missingId: {
      id = R.id.view_custom_field_editable;
      // A view with this id but of a different class fails with ClassCastException on this
      // assignment.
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

      // The root is cast last, so a root that is not a RelativeLayout is detected only once every
      // child id has resolved.
      return new ViewTextCustomFieldBinding((RelativeLayout) rootView, viewCustomFieldEditable,
          viewCustomFieldInput, viewCustomFieldTitle, viewCustomFieldValidations,
          viewCustomFieldVisible);
    }
    // id still holds the lookup that failed, because every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
