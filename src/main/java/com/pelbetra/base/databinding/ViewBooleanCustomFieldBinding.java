/*
 * Holds typed references to the six children of the view_boolean_custom_field layout: an on/off
 * label, a framework Switch, editable and visible icons, and title and validations texts. The
 * inflate overloads inflate the layout and route its root through bind. bind looks up each child
 * by id in declaration order and constructs the binding only after all six are found. If any is
 * absent, it throws with the first missing id's resource name. The editable, title, validations
 * and visible ids are the same constants the array field layout uses, because R.id values are
 * keyed by name across layouts.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewBooleanCustomFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewCustomFieldBooleanOnOffLabel;

  /**
   * Declared as android.widget.Switch, so the view under this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch viewCustomFieldBooleanSwitch;

  @NonNull
  public final AppCompatImageView viewCustomFieldEditable;

  @NonNull
  public final AppCompatTextView viewCustomFieldTitle;

  @NonNull
  public final AppCompatTextView viewCustomFieldValidations;

  @NonNull
  public final AppCompatImageView viewCustomFieldVisible;

  /**
   * Private; bind is the sole caller, and it calls only with six non-null views.
   */
  private ViewBooleanCustomFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewCustomFieldBooleanOnOffLabel,
      @NonNull Switch viewCustomFieldBooleanSwitch,
      @NonNull AppCompatImageView viewCustomFieldEditable,
      @NonNull AppCompatTextView viewCustomFieldTitle,
      @NonNull AppCompatTextView viewCustomFieldValidations,
      @NonNull AppCompatImageView viewCustomFieldVisible) {
    this.rootView = rootView;
    this.viewCustomFieldBooleanOnOffLabel = viewCustomFieldBooleanOnOffLabel;
    this.viewCustomFieldBooleanSwitch = viewCustomFieldBooleanSwitch;
    this.viewCustomFieldEditable = viewCustomFieldEditable;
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
  public static ViewBooleanCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBooleanCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only yields layout params; the addView
    // below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_boolean_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBooleanCustomFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break always leaves it at the failing one. For
    // example, if the label and switch resolve but the editable icon does not, id is
    // view_custom_field_editable. The title, validations and visible lookups never run, and the
    // message names the editable id.
    missingId: {
      id = R.id.view_custom_field_boolean_on_off_label;
      AppCompatTextView viewCustomFieldBooleanOnOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldBooleanOnOffLabel == null) {
        break missingId;
      }

      id = R.id.view_custom_field_boolean_switch;
      Switch viewCustomFieldBooleanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldBooleanSwitch == null) {
        break missingId;
      }

      id = R.id.view_custom_field_editable;
      AppCompatImageView viewCustomFieldEditable = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFieldEditable == null) {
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

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new ViewBooleanCustomFieldBinding((RelativeLayout) rootView,
          viewCustomFieldBooleanOnOffLabel, viewCustomFieldBooleanSwitch, viewCustomFieldEditable,
          viewCustomFieldTitle, viewCustomFieldValidations, viewCustomFieldVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
