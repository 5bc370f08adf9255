/*
 * Binds the view_event_location layout: a RelativeLayout root with address, disclaimer, name and
 * title texts and a CardView map container. Both inflate methods feed the inflated view to bind,
 * which looks up five children by id in a fixed order. A binding is returned only when all five
 * are present; otherwise bind throws naming the first id it could not find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewEventLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewEventLocationAddress;

  @NonNull
  public final AppCompatTextView viewEventLocationDisclaimer;

  @NonNull
  public final CardView viewEventLocationMapContainer;

  @NonNull
  public final AppCompatTextView viewEventLocationName;

  @NonNull
  public final AppCompatTextView viewEventLocationTitle;

  private ViewEventLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewEventLocationAddress,
      @NonNull AppCompatTextView viewEventLocationDisclaimer,
      @NonNull CardView viewEventLocationMapContainer,
      @NonNull AppCompatTextView viewEventLocationName,
      @NonNull AppCompatTextView viewEventLocationTitle) {
    this.rootView = rootView;
    this.viewEventLocationAddress = viewEventLocationAddress;
    this.viewEventLocationDisclaimer = viewEventLocationDisclaimer;
    this.viewEventLocationMapContainer = viewEventLocationMapContainer;
    this.viewEventLocationName = viewEventLocationName;
    this.viewEventLocationTitle = viewEventLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container to build layout params from, and leaves attaching
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the addView below alone decides attachment,
    // and it throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_event_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_event_location_address;
      AppCompatTextView viewEventLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLocationAddress == null) {
        break missingId;
      }

      id = R.id.view_event_location_disclaimer;
      AppCompatTextView viewEventLocationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLocationDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_event_location_map_container;
      // The generic lookup result is cast to CardView on assignment, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing.
      CardView viewEventLocationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLocationMapContainer == null) {
        break missingId;
      }

      id = R.id.view_event_location_name;
      AppCompatTextView viewEventLocationName = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLocationName == null) {
        break missingId;
      }

      id = R.id.view_event_location_title;
      AppCompatTextView viewEventLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLocationTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong type fails only once
      // every child was found.
      return new ViewEventLocationBinding((RelativeLayout) rootView, viewEventLocationAddress,
          viewEventLocationDisclaimer, viewEventLocationMapContainer, viewEventLocationName,
          viewEventLocationTitle);
    }
    // For example, if the name text is absent, address, disclaimer and map container were found,
    // id equals R.id.view_event_location_name and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
