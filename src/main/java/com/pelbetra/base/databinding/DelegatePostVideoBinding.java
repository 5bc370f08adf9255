/*
 * Binds the delegate_post_video layout: a FrameLayout root with a VideoPostThumbnailCardView card.
 * inflate builds the view tree and calls bind, which resolves the card by ID and fixes it, with
 * the root, in the returned binding. A missing card ends in an exception naming its ID.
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
import com.pelbetra.base.views.VideoPostThumbnailCardView;

public final class DelegatePostVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once from bind's lookup, so it refers to the card under this binding's root.
   */
  @NonNull
  public final VideoPostThumbnailCardView delegatePostVideoCard;

  private DelegatePostVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPostThumbnailCardView delegatePostVideoCard) {
    this.rootView = rootView;
    this.delegatePostVideoCard = delegatePostVideoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the root for bind to cast; attaching happens afterwards
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.delegate_post_video_card;
      VideoPostThumbnailCardView delegatePostVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostVideoCard == null) {
        break missingId;
      }

      // The layout's root has to be a FrameLayout, or this cast throws.
      return new DelegatePostVideoBinding((FrameLayout) rootView, delegatePostVideoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
