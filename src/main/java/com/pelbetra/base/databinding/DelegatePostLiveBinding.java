/*
 * Binds the delegate_post_live layout: a FrameLayout root holding a LivePostContainer. The inflate
 * overloads inflate the layout and defer to bind, which requires the container to be found under
 * the root before constructing the binding. The binding's field and getRoot are fixed from then
 * on.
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
import com.pelbetra.base.views.post_views.LivePostContainer;

public final class DelegatePostLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LivePostContainer delegatePostLiveContainer;

  private DelegatePostLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LivePostContainer delegatePostLiveContainer) {
    this.rootView = rootView;
    this.delegatePostLiveContainer = delegatePostLiveContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the root itself, which bind casts; the manual
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.delegate_post_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.delegate_post_live_container;
      // findChildViewById searches the root's descendants; a null result sends control to the
      // error path below.
      LivePostContainer delegatePostLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostLiveContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DelegatePostLiveBinding((FrameLayout) rootView, delegatePostLiveContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
