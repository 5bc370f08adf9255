/*
 * Binds the fragment_group_member layout, a FrameLayout root with a single ZeroStateLayout child
 * kept in a final field. Both inflate overloads pass the inflated root to bind, whose one lookup
 * either yields the child or throws. A returned binding therefore always has a non-null zero-state
 * layout.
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
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentGroupMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZeroStateLayout fragmentGroupMemberZeroStateLayout;

  private FragmentGroupMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ZeroStateLayout fragmentGroupMemberZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentGroupMemberZeroStateLayout = fragmentGroupMemberZeroStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root lacks container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so bind gets the FrameLayout root itself. When attachToParent is
    // true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // With one required child, this is the only value id can hold when the block is left.
      id = R.id.fragment_group_member_zero_state_layout;
      ZeroStateLayout fragmentGroupMemberZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupMemberZeroStateLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new FragmentGroupMemberBinding((FrameLayout) rootView,
          fragmentGroupMemberZeroStateLayout);
    }
    // Always names fragment_group_member_zero_state_layout when reached, as the message shows in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
