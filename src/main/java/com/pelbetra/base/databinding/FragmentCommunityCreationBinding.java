/*
 * Gives callers typed references to the views of the fragment_community_creation layout so they
 * need no lookups of their own. Both inflate overloads build the view tree and pass it to bind; a
 * caller holding an already inflated tree can call bind directly. bind looks up seven required
 * children by ID in a fixed order and throws on the first one absent. The root must be a
 * KeyboardRelativeLayout, and it is exposed twice: through getRoot() and through
 * fragmentCommunityCreationRoot.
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
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class FragmentCommunityCreationBinding implements ViewBinding {
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentCommunityCreationAction;

  @NonNull
  public final HoneyInputView fragmentCommunityCreationDomain;

  @NonNull
  public final HoneyInputView fragmentCommunityCreationDomainMask;

  @NonNull
  public final RelativeLayout fragmentCommunityCreationFooter;

  @NonNull
  public final HoneyInputImageView fragmentCommunityCreationImage;

  @NonNull
  public final HoneyInputView fragmentCommunityCreationName;

  @NonNull
  public final HoneyNavigationView fragmentCommunityCreationNav;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final KeyboardRelativeLayout fragmentCommunityCreationRoot;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found;
   * since every field is final, a binding never switches to other views.
   */
  private FragmentCommunityCreationBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentCommunityCreationAction,
      @NonNull HoneyInputView fragmentCommunityCreationDomain,
      @NonNull HoneyInputView fragmentCommunityCreationDomainMask,
      @NonNull RelativeLayout fragmentCommunityCreationFooter,
      @NonNull HoneyInputImageView fragmentCommunityCreationImage,
      @NonNull HoneyInputView fragmentCommunityCreationName,
      @NonNull HoneyNavigationView fragmentCommunityCreationNav,
      @NonNull KeyboardRelativeLayout fragmentCommunityCreationRoot) {
    this.rootView = rootView;
    this.fragmentCommunityCreationAction = fragmentCommunityCreationAction;
    this.fragmentCommunityCreationDomain = fragmentCommunityCreationDomain;
    this.fragmentCommunityCreationDomainMask = fragmentCommunityCreationDomainMask;
    this.fragmentCommunityCreationFooter = fragmentCommunityCreationFooter;
    this.fragmentCommunityCreationImage = fragmentCommunityCreationImage;
    this.fragmentCommunityCreationName = fragmentCommunityCreationName;
    this.fragmentCommunityCreationNav = fragmentCommunityCreationNav;
    this.fragmentCommunityCreationRoot = fragmentCommunityCreationRoot;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still receives the parent, so the root's
    // layout parameters come from that parent; any attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout lacking a required ID throws here even after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Labeled block: when every lookup succeeds, the return inside it ends the method, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.fragment_community_creation_action;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with this ID but another class fails with ClassCastException instead of counting as
      // missing.
      HoneyActionView fragmentCommunityCreationAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationAction == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_domain;
      HoneyInputView fragmentCommunityCreationDomain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationDomain == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_domain_mask;
      HoneyInputView fragmentCommunityCreationDomainMask = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationDomainMask == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_footer;
      RelativeLayout fragmentCommunityCreationFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationFooter == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_image;
      HoneyInputImageView fragmentCommunityCreationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationImage == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_name;
      HoneyInputView fragmentCommunityCreationName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationName == null) {
        break missingId;
      }

      id = R.id.fragment_community_creation_nav;
      HoneyNavigationView fragmentCommunityCreationNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommunityCreationNav == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a KeyboardRelativeLayout
      // throws ClassCastException even when all seven children were found.
      KeyboardRelativeLayout fragmentCommunityCreationRoot = (KeyboardRelativeLayout) rootView;

      return new FragmentCommunityCreationBinding((KeyboardRelativeLayout) rootView,
          fragmentCommunityCreationAction, fragmentCommunityCreationDomain,
          fragmentCommunityCreationDomainMask, fragmentCommunityCreationFooter,
          fragmentCommunityCreationImage, fragmentCommunityCreationName, fragmentCommunityCreationNav,
          fragmentCommunityCreationRoot);
    }
    // id holds the ID being checked when the break happened. Example: if action, domain and domain
    // mask exist but the footer does not, the message ends in
    // id/fragment_community_creation_footer, and image, name and nav are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
