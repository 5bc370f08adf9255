/*
 * Binds the delegate_user_activity_post layout, a FrameLayout root holding one FrameLayout post
 * frame. inflate inflates the layout and calls bind, which finds the frame by ID and returns a
 * binding of root and frame, or throws naming the frame's ID.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class DelegateUserActivityPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout delegateUserActivityPostFrame;

  private DelegateUserActivityPostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout delegateUserActivityPostFrame) {
    this.rootView = rootView;
    this.delegateUserActivityPostFrame = delegateUserActivityPostFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached anywhere; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the root, not the parent; attaching is done by hand next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_user_activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserActivityPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // One lookup only, so the error path can report nothing but the frame's ID.
    missingId: {
      id = R.id.delegate_user_activity_post_frame;
      FrameLayout delegateUserActivityPostFrame = ViewBindings.findChildViewById(rootView, id);
      if (delegateUserActivityPostFrame == null) {
        break missingId;
      }

      // Both root and child are FrameLayouts; the root cast fails if the layout's root is another
      // type.
      return new DelegateUserActivityPostBinding((FrameLayout) rootView,
          delegateUserActivityPostFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
