/*
 * Inflates or wraps the view_toggle layout and exposes a label, a progress bar and a switch as
 * typed, non-null fields under a RelativeLayout root. inflate builds the tree and delegates to
 * bind. bind either returns a fully populated holder or throws naming the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewToggleLabel;

  @NonNull
  public final ProgressBar viewToggleProgress;

  @NonNull
  public final SwitchCompat viewToggleSwitch;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private ViewToggleBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewToggleLabel,
      @NonNull ProgressBar viewToggleProgress, @NonNull SwitchCompat viewToggleSwitch) {
    this.rootView = rootView;
    this.viewToggleLabel = viewToggleLabel;
    this.viewToggleProgress = viewToggleProgress;
    this.viewToggleSwitch = viewToggleSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; the manual addView then attaches it.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // With view_toggle_progress absent, the label is found, id becomes view_toggle_progress, the
    // break skips the switch lookup, and that id's name goes into the message.
    missingId: {
      id = R.id.view_toggle_label;
      TextView viewToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleLabel == null) {
        break missingId;
      }

      id = R.id.view_toggle_progress;
      ProgressBar viewToggleProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleProgress == null) {
        break missingId;
      }

      id = R.id.view_toggle_switch;
      SwitchCompat viewToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleSwitch == null) {
        break missingId;
      }

      // The root cast runs after the three children are found, so a root of another class throws
      // ClassCastException here.
      return new ViewToggleBinding((RelativeLayout) rootView, viewToggleLabel, viewToggleProgress,
          viewToggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
