/*
 * Binds the view_previous_replies layout, whose root is a LinearLayout, to a typed field for its
 * single TextView. inflate builds the tree and passes it to bind. bind looks up the text view by
 * id and returns a binding only when it is found; otherwise it throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewPreviousRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewPreviousRepliesText;

  private ViewPreviousRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewPreviousRepliesText) {
    this.rootView = rootView;
    this.viewPreviousRepliesText = viewPreviousRepliesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviousRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviousRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_previous_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviousRepliesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_previous_replies_text;
      TextView viewPreviousRepliesText = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviousRepliesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a different layout type.
      return new ViewPreviousRepliesBinding((LinearLayout) rootView, viewPreviousRepliesText);
    }
    // Only one lookup exists, so the name reported here is always view_previous_replies_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
