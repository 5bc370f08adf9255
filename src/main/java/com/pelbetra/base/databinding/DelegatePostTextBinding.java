/*
 * Binds the delegate_post_text layout, a FrameLayout root wrapping a TextPostCardView. Every
 * inflate path ends in bind, which looks the card up by ID. It either returns a binding holding
 * root and card or throws a NullPointerException that names the card's ID.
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
import com.pelbetra.base.views.TextPostCardView;

public final class DelegatePostTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextPostCardView delegatePostTextCard;

  private DelegatePostTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextPostCardView delegatePostTextCard) {
    this.rootView = rootView;
    this.delegatePostTextCard = delegatePostTextCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the root is attached separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.delegate_post_text_card;
      TextPostCardView delegatePostTextCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostTextCard == null) {
        break missingId;
      }

      return new DelegatePostTextBinding((FrameLayout) rootView, delegatePostTextCard);
    }
    // Reached only when the card lookup returned null; getResourceName renders the ID as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
