/*
 * Binds the fragment_group_chat layout, a RelativeLayout root holding a gradient view and a
 * ZeroStateLayout, and keeps each view in a final field. Both inflate overloads lead to bind,
 * which looks up the two ids in a fixed order and throws if either is absent. A returned instance
 * therefore always holds non-null references that callers can use without checks.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentGroupChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fragmentGroupChatGradient;

  @NonNull
  public final ZeroStateLayout fragmentGroupChatZeroStateLayout;

  private FragmentGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull View fragmentGroupChatGradient,
      @NonNull ZeroStateLayout fragmentGroupChatZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentGroupChatGradient = fragmentGroupChatGradient;
    this.fragmentGroupChatZeroStateLayout = fragmentGroupChatZeroStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, or the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_group_chat_gradient;
      View fragmentGroupChatGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupChatGradient == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_zero_state_layout;
      ZeroStateLayout fragmentGroupChatZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupChatZeroStateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // for example the root of some other layout.
      return new FragmentGroupChatBinding((RelativeLayout) rootView, fragmentGroupChatGradient,
          fragmentGroupChatZeroStateLayout);
    }
    // Reached only through a break, with id holding the first absent view. If the gradient is
    // missing, the message names fragment_group_chat_gradient and the zero-state lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
