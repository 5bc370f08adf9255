/*
 * Binds the event detail section, a RelativeLayout root holding a LinearLayout container and a
 * title text. Either inflate method builds the tree and calls bind, which finds the container and
 * then the title by id. The first one missing ends binding with a NullPointerException that names
 * its resource id, and the root is cast to RelativeLayout only once both are found.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewEventDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewEventDetailContainer;

  @NonNull
  public final TextView viewEventDetailTitle;

  private ViewEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewEventDetailContainer, @NonNull TextView viewEventDetailTitle) {
    this.rootView = rootView;
    this.viewEventDetailContainer = viewEventDetailContainer;
    this.viewEventDetailTitle = viewEventDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, which runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The container is checked before the title, so if both are absent only the container's id
      // is reported.
      id = R.id.view_event_detail_container;
      LinearLayout viewEventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventDetailContainer == null) {
        break missingId;
      }

      id = R.id.view_event_detail_title;
      TextView viewEventDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventDetailTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new ViewEventDetailBinding((RelativeLayout) rootView, viewEventDetailContainer,
          viewEventDetailTitle);
    }
    // getResourceName gives the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
