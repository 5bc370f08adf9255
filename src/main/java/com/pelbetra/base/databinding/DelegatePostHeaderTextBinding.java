/*
 * Binds the delegate_post_header_text layout: a LinearLayout root holding a TextPostCardView and
 * an empty-state TextView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by ID and builds the binding only when all are present; callers then use
 * the public fields and getRoot.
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
import com.pelbetra.base.views.TextPostCardView;

public final class DelegatePostHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextPostCardView delegatePostHeaderTextCard;

  @NonNull
  public final TextView delegatePostHeaderTextEmptyState;

  private DelegatePostHeaderTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextPostCardView delegatePostHeaderTextCard,
      @NonNull TextView delegatePostHeaderTextEmptyState) {
    this.rootView = rootView;
    this.delegatePostHeaderTextCard = delegatePostHeaderTextCard;
    this.delegatePostHeaderTextEmptyState = delegatePostHeaderTextEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePostHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePostHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself, still given layout params
    // from the parent; attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_post_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePostHeaderTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the error path; the card is checked first, so if both views are
    // missing the card's ID is the one reported.
    missingId: {
      id = R.id.delegate_post_header_text_card;
      TextPostCardView delegatePostHeaderTextCard = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderTextCard == null) {
        break missingId;
      }

      id = R.id.delegate_post_header_text_empty_state;
      TextView delegatePostHeaderTextEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (delegatePostHeaderTextEmptyState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DelegatePostHeaderTextBinding((LinearLayout) rootView, delegatePostHeaderTextCard,
          delegatePostHeaderTextEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
