/*
 * Holds direct references to a RelativeLayout root with a ProgressBar and a TextView from the
 * delegate_load_more layout. Either inflate overload creates the layout and passes its root to
 * bind. bind requires both children to exist and throws a NullPointerException naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class DelegateLoadMoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar delegateLoadMoreProgress;

  @NonNull
  public final TextView delegateLoadMoreText;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private DelegateLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar delegateLoadMoreProgress, @NonNull TextView delegateLoadMoreText) {
    this.rootView = rootView;
    this.delegateLoadMoreProgress = delegateLoadMoreProgress;
    this.delegateLoadMoreText = delegateLoadMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent. The parent
    // still lets the inflater create LayoutParams.
    View root = inflater.inflate(R.layout.delegate_load_more, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLoadMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message can name it after a break.
    int id;
    // The progress view is looked up first. If it is missing, the text view is never checked.
    missingId: {
      id = R.id.delegate_load_more_progress;
      ProgressBar delegateLoadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (delegateLoadMoreProgress == null) {
        break missingId;
      }

      id = R.id.delegate_load_more_text;
      TextView delegateLoadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (delegateLoadMoreText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DelegateLoadMoreBinding((RelativeLayout) rootView, delegateLoadMoreProgress,
          delegateLoadMoreText);
    }
    // Example: with no delegate_load_more_text view, id holds R.id.delegate_load_more_text, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
