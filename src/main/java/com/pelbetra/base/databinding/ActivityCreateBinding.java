/*
 * Binds the activity_create layout and exposes nine of its views as public final fields, among
 * them text views, rounded containers, two RecyclerViews, a picker and a menu bar. inflate
 * produces the tree from the layout resource and passes its root to bind. bind looks each id up in
 * declaration order. It either constructs the binding with the root cast to RelativeLayout or
 * throws, naming the first id not found. Each field is set once in the private constructor, so an
 * instance refers to views of one inflated tree.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CreatePickerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its RelativeLayout type matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activityCreateAction;

  @NonNull
  public final RoundRectView activityCreateActionRrv;

  @NonNull
  public final RecyclerView activityCreateAutocompleteRecyclerView;

  @NonNull
  public final AppCompatTextView activityCreateCancel;

  @NonNull
  public final AppCompatTextView activityCreateGroup;

  @NonNull
  public final RoundRectView activityCreateGroupContainer;

  @NonNull
  public final CreatePickerView activityCreateMediasPickerView;

  @NonNull
  public final RecyclerView activityCreateMediasRecyclerView;

  @NonNull
  public final LinearLayout activityCreateMenuBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activityCreateAction,
      @NonNull RoundRectView activityCreateActionRrv,
      @NonNull RecyclerView activityCreateAutocompleteRecyclerView,
      @NonNull AppCompatTextView activityCreateCancel,
      @NonNull AppCompatTextView activityCreateGroup,
      @NonNull RoundRectView activityCreateGroupContainer,
      @NonNull CreatePickerView activityCreateMediasPickerView,
      @NonNull RecyclerView activityCreateMediasRecyclerView,
      @NonNull LinearLayout activityCreateMenuBar) {
    this.rootView = rootView;
    this.activityCreateAction = activityCreateAction;
    this.activityCreateActionRrv = activityCreateActionRrv;
    this.activityCreateAutocompleteRecyclerView = activityCreateAutocompleteRecyclerView;
    this.activityCreateCancel = activityCreateCancel;
    this.activityCreateGroup = activityCreateGroup;
    this.activityCreateGroupContainer = activityCreateGroupContainer;
    this.activityCreateMediasPickerView = activityCreateMediasPickerView;
    this.activityCreateMediasRecyclerView = activityCreateMediasRecyclerView;
    this.activityCreateMenuBar = activityCreateMenuBar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand afterwards attaches it just
    // as the inflater would. It still returns the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    // A true flag with a null parent would call addView on null, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id in id, then breaks out on null, so the code after the block
    // sees the id of the missing view. For example, if the first five views resolve but
    // activity_create_group_container does not, id holds R.id.activity_create_group_container and
    // the message names that resource.
    missingId:
    {
      id = R.id.activity_create_action;
      AppCompatTextView activityCreateAction = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateAction == null) {
        break missingId;
      }

      id = R.id.activity_create_action_rrv;
      RoundRectView activityCreateActionRrv = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateActionRrv == null) {
        break missingId;
      }

      id = R.id.activity_create_autocomplete_recycler_view;
      RecyclerView activityCreateAutocompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateAutocompleteRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_create_cancel;
      AppCompatTextView activityCreateCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateCancel == null) {
        break missingId;
      }

      id = R.id.activity_create_group;
      AppCompatTextView activityCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateGroup == null) {
        break missingId;
      }

      id = R.id.activity_create_group_container;
      RoundRectView activityCreateGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateGroupContainer == null) {
        break missingId;
      }

      id = R.id.activity_create_medias_picker_view;
      CreatePickerView activityCreateMediasPickerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateMediasPickerView == null) {
        break missingId;
      }

      id = R.id.activity_create_medias_recycler_view;
      RecyclerView activityCreateMediasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateMediasRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_create_menu_bar;
      LinearLayout activityCreateMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateMenuBar == null) {
        break missingId;
      }

      // All nine views were found by this point. If the root is not a RelativeLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityCreateBinding((RelativeLayout) rootView, activityCreateAction,
          activityCreateActionRrv, activityCreateAutocompleteRecyclerView, activityCreateCancel,
          activityCreateGroup, activityCreateGroupContainer, activityCreateMediasPickerView,
          activityCreateMediasRecyclerView, activityCreateMenuBar);
    }
    // Resources.getResourceName returns the qualified package:type/entry form, which is appended
    // to a fixed prefix in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
