/*
 * Binds the delegate_post_header_video layout, whose LinearLayout root holds a
 * VideoPostPlayerCardView and an empty-state TextView. Inflation goes through inflate, which hands
 * the root to bind. bind resolves both children by ID and throws if either is absent; otherwise it
 * stores them in public final fields beside the private root returned by getRoot.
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
import com.pelbetra.base.views.VideoPostPlayerCardView;

public final class DelegatePostHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPostPlayerCardView delegatePostHeaderVideoCard;

  @NonNull
  public final TextView delegatePostHeaderVideoEmptyState;

  private DelegatePostHeaderVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPostPlayerCardView delegatePostHeaderVideoCard,
      @NonNull TextView delegatePostHeaderVideoEmptyState) {
    this.rootView = rootView;
    this.delegatePostHeaderVideoCard = delegatePostHeaderVideoCard;
    this.delegatePostHeaderVideoEmptyState = delegatePostHeaderVideoEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root the parent's layout params
    // yet returns the root, not the parent; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.delegate_post_header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostHeaderVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.delegate_post_header_video_card;
      VideoPostPlayerCardView delegatePostHeaderVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderVideoCard == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so if only the empty-state view is missing, the
      // message names it rather than the card.
      id = R.id.delegate_post_header_video_empty_state;
      TextView delegatePostHeaderVideoEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderVideoEmptyState == null) {
        break missingId;
      }

      return new DelegatePostHeaderVideoBinding((LinearLayout) rootView, delegatePostHeaderVideoCard,
          delegatePostHeaderVideoEmptyState);
    }
    // getResourceName expands the numeric ID to its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
