/*
 * Gives typed access to the six named child views of the fragment_pending layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child, fails on the first
 * one that is absent, and only then constructs the holder, so an instance never holds a null
 * reference.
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

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

@SuppressWarnings("ALL")
public final class FragmentPendingBinding implements ViewBinding {
  /**
   * Cast from the view bind receives, so the layout's top element must be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentPendingAction;

  @NonNull
  public final RelativeLayout fragmentPendingFooter;

  @NonNull
  public final AppCompatTextView fragmentPendingHeader;

  @NonNull
  public final AppCompatTextView fragmentPendingInfo;

  @NonNull
  public final HoneyNavigationView fragmentPendingNav;

  @NonNull
  public final AppCompatTextView fragmentPendingSubAction;

  /**
   * Private: bind is the only caller, and it passes only references that have already passed their
   * null checks.
   */
  private FragmentPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyActionView fragmentPendingAction,
      @NonNull RelativeLayout fragmentPendingFooter,
      @NonNull AppCompatTextView fragmentPendingHeader,
      @NonNull AppCompatTextView fragmentPendingInfo,
      @NonNull HoneyNavigationView fragmentPendingNav,
      @NonNull AppCompatTextView fragmentPendingSubAction) {
    this.rootView = rootView;
    this.fragmentPendingAction = fragmentPendingAction;
    this.fragmentPendingFooter = fragmentPendingFooter;
    this.fragmentPendingHeader = fragmentPendingHeader;
    this.fragmentPendingInfo = fragmentPendingInfo;
    this.fragmentPendingNav = fragmentPendingNav;
    this.fragmentPendingSubAction = fragmentPendingSubAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent supplies only layout params and bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pending, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.fragment_pending_action;
      HoneyActionView fragmentPendingAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingAction == null) {
        break missingId;
      }

      id = R.id.fragment_pending_footer;
      RelativeLayout fragmentPendingFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingFooter == null) {
        break missingId;
      }

      id = R.id.fragment_pending_header;
      AppCompatTextView fragmentPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingHeader == null) {
        break missingId;
      }

      id = R.id.fragment_pending_info;
      AppCompatTextView fragmentPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingInfo == null) {
        break missingId;
      }

      id = R.id.fragment_pending_nav;
      HoneyNavigationView fragmentPendingNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingNav == null) {
        break missingId;
      }

      id = R.id.fragment_pending_sub_action;
      AppCompatTextView fragmentPendingSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingSubAction == null) {
        break missingId;
      }

      return new FragmentPendingBinding((RelativeLayout) rootView, fragmentPendingAction,
          fragmentPendingFooter, fragmentPendingHeader, fragmentPendingInfo, fragmentPendingNav,
          fragmentPendingSubAction);
    }
    // For example, with the footer absent, id holds R.id.fragment_pending_footer and the message
    // ends with a name of the form package:id/fragment_pending_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
