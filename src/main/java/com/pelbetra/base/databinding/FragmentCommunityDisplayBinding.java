/*
 * Collects typed references to the seven required children of the fragment_community_display
 * layout, whose root is a RelativeLayout. Both inflate overloads create the view tree and hand it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each child by ID in
 * field order. It either builds the binding with all of them or throws an exception that names the
 * first one it could not find.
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
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyNavigationView;

public final class FragmentCommunityDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentCommunityDisplayAction;

  @NonNull
  public final RelativeLayout fragmentCommunityDisplayFooter;

  @NonNull
  public final AppCompatTextView fragmentCommunityDisplayHeader;

  @NonNull
  public final HoneyInputImageView fragmentCommunityDisplayImage;

  @NonNull
  public final AppCompatTextView fragmentCommunityDisplayInfo;

  @NonNull
  public final HoneyNavigationView fragmentCommunityDisplayNav;

  @NonNull
  public final AppCompatTextView fragmentCommunityDisplaySubAction;

  /**
   * Called only from bind once all seven lookups returned non-null, so no public field ever holds
   * null.
   */
  private FragmentCommunityDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyActionView fragmentCommunityDisplayAction,
      @NonNull RelativeLayout fragmentCommunityDisplayFooter,
      @NonNull AppCompatTextView fragmentCommunityDisplayHeader,
      @NonNull HoneyInputImageView fragmentCommunityDisplayImage,
      @NonNull AppCompatTextView fragmentCommunityDisplayInfo,
      @NonNull HoneyNavigationView fragmentCommunityDisplayNav,
      @NonNull AppCompatTextView fragmentCommunityDisplaySubAction) {
    this.rootView = rootView;
    this.fragmentCommunityDisplayAction = fragmentCommunityDisplayAction;
    this.fragmentCommunityDisplayFooter = fragmentCommunityDisplayFooter;
    this.fragmentCommunityDisplayHeader = fragmentCommunityDisplayHeader;
    this.fragmentCommunityDisplayImage = fragmentCommunityDisplayImage;
    this.fragmentCommunityDisplayInfo = fragmentCommunityDisplayInfo;
    this.fragmentCommunityDisplayNav = fragmentCommunityDisplayNav;
    this.fragmentCommunityDisplaySubAction = fragmentCommunityDisplaySubAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached root: no parent supplies layout parameters and nothing is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater; attaching is done by hand below, while the
    // parent, if any, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_community_display, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_community_display_action;
      // The lookup order decides which ID is reported when several are missing: action is checked
      // first and sub action last.
      HoneyActionView fragmentCommunityDisplayAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayAction == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_footer;
      RelativeLayout fragmentCommunityDisplayFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayFooter == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_header;
      AppCompatTextView fragmentCommunityDisplayHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayHeader == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_image;
      HoneyInputImageView fragmentCommunityDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayImage == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_info;
      AppCompatTextView fragmentCommunityDisplayInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayInfo == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_nav;
      HoneyNavigationView fragmentCommunityDisplayNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplayNav == null) {
        break missingId;
      }

      id = R.id.fragment_community_display_sub_action;
      AppCompatTextView fragmentCommunityDisplaySubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityDisplaySubAction == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong class shows up
      // as ClassCastException, not as a missing ID.
      return new FragmentCommunityDisplayBinding((RelativeLayout) rootView,
          fragmentCommunityDisplayAction, fragmentCommunityDisplayFooter,
          fragmentCommunityDisplayHeader, fragmentCommunityDisplayImage, fragmentCommunityDisplayInfo,
          fragmentCommunityDisplayNav, fragmentCommunityDisplaySubAction);
    }
    // After a break, id still holds the last ID assigned. Example: with header and info both
    // absent, header is checked first, so the message names id/fragment_community_display_header
    // and info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
