/*
 * Binds the delegate_post_image layout, a FrameLayout root with one ImagePostCardView child.
 * inflate produces the root and passes it to bind, which finds the card by ID and wraps both in
 * the binding, or throws naming the missing ID.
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
import com.pelbetra.base.views.ImagePostCardView;

public final class DelegatePostImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImagePostCardView delegatePostImageCard;

  private DelegatePostImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImagePostCardView delegatePostImageCard) {
    this.rootView = rootView;
    this.delegatePostImageCard = delegatePostImageCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is what bind receives; the parent only
    // supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.delegate_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, the error path can only ever report the card's ID.
    missingId: {
      id = R.id.delegate_post_image_card;
      ImagePostCardView delegatePostImageCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostImageCard == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DelegatePostImageBinding((FrameLayout) rootView, delegatePostImageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
