/*
 * Inflates the fragment_transition layout, rooted in a RelativeLayout, and binds its Lottie
 * animation view and its text view. bind looks up the animation first, then the text, and throws a
 * NullPointerException naming the first missing one, so both fields of a built binding are
 * non-null.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbetra.base.R;

public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView fragmentTransitionAnimation;

  @NonNull
  public final AppCompatTextView fragmentTransitionText;

  private FragmentTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView fragmentTransitionAnimation,
      @NonNull AppCompatTextView fragmentTransitionText) {
    this.rootView = rootView;
    this.fragmentTransitionAnimation = fragmentTransitionAnimation;
    this.fragmentTransitionText = fragmentTransitionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attaching; the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's root for bind; the manual attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    
    int id;
    // id is set before each lookup, so if only the text view is missing the message names
    // fragment_transition_text.
    missing: {
      id = R.id.fragment_transition_animation;
      LottieAnimationView fragmentTransitionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransitionAnimation == null) {
        break missing;
      }
      id = R.id.fragment_transition_text;
      AppCompatTextView fragmentTransitionText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransitionText == null) {
        break missing;
      }
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTransitionBinding((RelativeLayout) rootView, fragmentTransitionAnimation,
          fragmentTransitionText);
    }
    // Reached only by a break, with id holding the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
