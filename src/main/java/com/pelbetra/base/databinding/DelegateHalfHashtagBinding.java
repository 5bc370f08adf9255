/*
 * Gives typed access to the delegate_half_hashtag layout: a FrameLayout root with description and
 * hashtag text views and an AppCompatRoundedImageView user icon. bind resolves the three children
 * once and builds the instance through the private constructor; the inflate overloads only create
 * the view tree first.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class DelegateHalfHashtagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView delegateHalfHashtagDescription;

  @NonNull
  public final TextView delegateHalfHashtagHashtag;

  @NonNull
  public final AppCompatRoundedImageView delegateHalfHashtagUserIcon;

  private DelegateHalfHashtagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView delegateHalfHashtagDescription, @NonNull TextView delegateHalfHashtagHashtag,
      @NonNull AppCompatRoundedImageView delegateHalfHashtagUserIcon) {
    this.rootView = rootView;
    this.delegateHalfHashtagDescription = delegateHalfHashtagDescription;
    this.delegateHalfHashtagHashtag = delegateHalfHashtagHashtag;
    this.delegateHalfHashtagUserIcon = delegateHalfHashtagUserIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given, cast once at construction.
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true it must be non-null, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.delegate_half_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateHalfHashtagBinding bind(@NonNull View rootView) {
    int id;
    // Checks description, hashtag, then user icon; for example, a layout lacking only the hashtag
    // view breaks out after the second lookup with id on delegate_half_hashtag_hashtag.
    missingId: {
      id = R.id.delegate_half_hashtag_description;
      TextView delegateHalfHashtagDescription = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfHashtagDescription == null) {
        break missingId;
      }

      id = R.id.delegate_half_hashtag_hashtag;
      TextView delegateHalfHashtagHashtag = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfHashtagHashtag == null) {
        break missingId;
      }

      id = R.id.delegate_half_hashtag_user_icon;
      AppCompatRoundedImageView delegateHalfHashtagUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateHalfHashtagUserIcon == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the given root is another type, even
      // when all children were found.
      return new DelegateHalfHashtagBinding((FrameLayout) rootView, delegateHalfHashtagDescription,
          delegateHalfHashtagHashtag, delegateHalfHashtagUserIcon);
    }
    // getResourceName resolves the ID to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
