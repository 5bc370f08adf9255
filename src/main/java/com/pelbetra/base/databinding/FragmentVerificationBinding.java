/*
 * Binds the fragment_verification layout, a RelativeLayout root holding six required views: an
 * action view, a navigation view, a footer, and three text views for the header, info and
 * sub-action. inflate creates the tree, optionally attaches it, and passes it to bind. bind looks
 * up each child by id in order and stops at the first one that is missing, reporting it by
 * resource name. The returned holder only stores the references; it sets no text or listeners
 * itself.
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

public final class FragmentVerificationBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentVerificationAction;

  /**
   * Typed as RelativeLayout, so callers can add or arrange its children directly.
   */
  @NonNull
  public final RelativeLayout fragmentVerificationFooter;

  @NonNull
  public final AppCompatTextView fragmentVerificationHeader;

  @NonNull
  public final AppCompatTextView fragmentVerificationInfo;

  @NonNull
  public final HoneyNavigationView fragmentVerificationNav;

  @NonNull
  public final AppCompatTextView fragmentVerificationSubAction;

  private FragmentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyActionView fragmentVerificationAction,
      @NonNull RelativeLayout fragmentVerificationFooter,
      @NonNull AppCompatTextView fragmentVerificationHeader,
      @NonNull AppCompatTextView fragmentVerificationInfo,
      @NonNull HoneyNavigationView fragmentVerificationNav,
      @NonNull AppCompatTextView fragmentVerificationSubAction) {
    this.rootView = rootView;
    this.fragmentVerificationAction = fragmentVerificationAction;
    this.fragmentVerificationFooter = fragmentVerificationFooter;
    this.fragmentVerificationHeader = fragmentVerificationHeader;
    this.fragmentVerificationInfo = fragmentVerificationInfo;
    this.fragmentVerificationNav = fragmentVerificationNav;
    this.fragmentVerificationSubAction = fragmentVerificationSubAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; any attaching is
    // done by the branch below.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Each lookup overwrites id before it runs, so a break always carries the id that failed. For
    // example, if the action view, footer and header are found but the info text is absent,
    // fragment_verification_info is reported, and the navigation and sub-action lookups are
    // skipped.
    missingId: {
      id = R.id.fragment_verification_action;
      HoneyActionView fragmentVerificationAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationAction == null) {
        break missingId;
      }

      id = R.id.fragment_verification_footer;
      RelativeLayout fragmentVerificationFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationFooter == null) {
        break missingId;
      }

      id = R.id.fragment_verification_header;
      AppCompatTextView fragmentVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationHeader == null) {
        break missingId;
      }

      id = R.id.fragment_verification_info;
      AppCompatTextView fragmentVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationInfo == null) {
        break missingId;
      }

      id = R.id.fragment_verification_nav;
      HoneyNavigationView fragmentVerificationNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationNav == null) {
        break missingId;
      }

      id = R.id.fragment_verification_sub_action;
      AppCompatTextView fragmentVerificationSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerificationSubAction == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a non-RelativeLayout root would raise a ClassCastException.
      return new FragmentVerificationBinding((RelativeLayout) rootView,
          fragmentVerificationAction, fragmentVerificationFooter, fragmentVerificationHeader,
          fragmentVerificationInfo, fragmentVerificationNav, fragmentVerificationSubAction);
    }
    // Resolves the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
