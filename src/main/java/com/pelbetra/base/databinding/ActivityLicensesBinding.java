/*
 * Binds the activity_licenses layout: a ScrollView root that must contain a TextView under a known
 * id. inflate creates the tree and hands it to bind. bind stores the root and the text view, or it
 * throws an exception that names the missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityLicensesLicenses;

  private ActivityLicensesBinding(@NonNull ScrollView rootView,
      @NonNull TextView activityLicensesLicenses) {
    this.rootView = rootView;
    this.activityLicensesLicenses = activityLicensesLicenses;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned root belongs to this layout; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_licenses_licenses;
      // A TextView subclass under this id also passes the assignment, but a view of an unrelated
      // class throws ClassCastException here.
      TextView activityLicensesLicenses = ViewBindings.findChildViewById(rootView, id);
      if (activityLicensesLicenses == null) {
        break missingId;
      }

      return new ActivityLicensesBinding((ScrollView) rootView, activityLicensesLicenses);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // package:id/activity_licenses_licenses, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
