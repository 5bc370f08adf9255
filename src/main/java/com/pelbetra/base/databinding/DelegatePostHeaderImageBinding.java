/*
 * Holds direct references to a LinearLayout root with an ImagePostCardView and a TextView from the
 * delegate_post_header_image layout. The inflate overloads create the layout and pass the root to
 * bind. bind looks up the card and then the text view, and builds the object only when both are
 * found. A missing child makes it throw a NullPointerException naming that child's id.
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
import com.pelbetra.base.views.ImagePostCardView;

public final class DelegatePostHeaderImageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePostCardView delegatePostHeaderImageCard;

  @NonNull
  public final TextView delegatePostHeaderImageEmptyState;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private DelegatePostHeaderImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePostCardView delegatePostHeaderImageCard,
      @NonNull TextView delegatePostHeaderImageEmptyState) {
    this.rootView = rootView;
    this.delegatePostHeaderImageCard = delegatePostHeaderImageCard;
    this.delegatePostHeaderImageEmptyState = delegatePostHeaderImageEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent. The
    // parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.delegate_post_header_image, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostHeaderImageBinding bind(@NonNull View rootView) {
    // Holds the id of whichever lookup is running, so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.delegate_post_header_image_card;
      // If the card is missing, the empty-state lookup is skipped and the card's id is the one
      // reported.
      ImagePostCardView delegatePostHeaderImageCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderImageCard == null) {
        break missingId;
      }

      id = R.id.delegate_post_header_image_empty_state;
      TextView delegatePostHeaderImageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderImageEmptyState == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new DelegatePostHeaderImageBinding((LinearLayout) rootView,
          delegatePostHeaderImageCard, delegatePostHeaderImageEmptyState);
    }
    // Example: with no empty-state view, id holds R.id.delegate_post_header_image_empty_state, and
    // the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
