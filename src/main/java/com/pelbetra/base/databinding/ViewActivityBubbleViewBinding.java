/*
 * Gives typed access to the large icon, tiny icon and text of the view_activity_bubble_view
 * layout. Either inflate overload inflates the layout and hands the root to bind. bind checks the
 * three children by id in a fixed order and constructs the binding only if none is missing.
 * Otherwise it throws with the resource name of the first absent id. Every reference is final and
 * is assigned once.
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

public final class ViewActivityBubbleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewActivityBubbleViewIcon;

  @NonNull
  public final AppCompatImageView viewActivityBubbleViewIconTiny;

  @NonNull
  public final AppCompatTextView viewActivityBubbleViewText;

  /**
   * Reachable only through bind, which guarantees each argument is non-null before calling.
   */
  private ViewActivityBubbleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewActivityBubbleViewIcon,
      @NonNull AppCompatImageView viewActivityBubbleViewIconTiny,
      @NonNull AppCompatTextView viewActivityBubbleViewText) {
    this.rootView = rootView;
    this.viewActivityBubbleViewIcon = viewActivityBubbleViewIcon;
    this.viewActivityBubbleViewIconTiny = viewActivityBubbleViewIconTiny;
    this.viewActivityBubbleViewText = viewActivityBubbleViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater on purpose; the parent only shapes layout params, and the
    // manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_activity_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityBubbleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the id of the lookup in progress. If the icon and tiny icon
    // resolve but the text does not, the break leaves id at view_activity_bubble_view_text, which
    // the thrown message then names.
    missingId: {
      id = R.id.view_activity_bubble_view_icon;
      AppCompatImageView viewActivityBubbleViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBubbleViewIcon == null) {
        break missingId;
      }

      id = R.id.view_activity_bubble_view_icon_tiny;
      AppCompatImageView viewActivityBubbleViewIconTiny = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBubbleViewIconTiny == null) {
        break missingId;
      }

      id = R.id.view_activity_bubble_view_text;
      AppCompatTextView viewActivityBubbleViewText = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBubbleViewText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ViewActivityBubbleViewBinding((RelativeLayout) rootView, viewActivityBubbleViewIcon,
          viewActivityBubbleViewIconTiny, viewActivityBubbleViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
