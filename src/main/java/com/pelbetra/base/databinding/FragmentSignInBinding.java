/*
 * Inflates the fragment_sign_in layout, whose root is a KeyboardRelativeLayout, and binds its
 * children to typed fields: an action view, three HoneyInputView inputs, a footer, a navigation
 * view and a sub-action text view. bind looks each child up in a fixed order and stops at the
 * first one absent, naming its resource in a NullPointerException, so a constructed binding never
 * has a null field. The root is exposed twice, through getRoot and fragmentSignInRoot, and both
 * hold the same object. The inflate overloads only build the view tree and hand its root to bind.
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
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentSignInAction;

  @NonNull
  public final HoneyInputView fragmentSignInEmail;

  @NonNull
  public final RelativeLayout fragmentSignInFooter;

  @NonNull
  public final HoneyNavigationView fragmentSignInNav;

  @NonNull
  public final HoneyInputView fragmentSignInPassword;

  /**
   * Holds the same object as rootView, because bind fills it from the cast root rather than from a
   * child lookup, which never matches the root itself.
   */
  @NonNull
  public final KeyboardRelativeLayout fragmentSignInRoot;

  @NonNull
  public final HoneyInputView fragmentSignInSlug;

  @NonNull
  public final AppCompatTextView fragmentSignInSubAction;

  private FragmentSignInBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentSignInAction, @NonNull HoneyInputView fragmentSignInEmail,
      @NonNull RelativeLayout fragmentSignInFooter, @NonNull HoneyNavigationView fragmentSignInNav,
      @NonNull HoneyInputView fragmentSignInPassword,
      @NonNull KeyboardRelativeLayout fragmentSignInRoot,
      @NonNull HoneyInputView fragmentSignInSlug,
      @NonNull AppCompatTextView fragmentSignInSubAction) {
    this.rootView = rootView;
    this.fragmentSignInAction = fragmentSignInAction;
    this.fragmentSignInEmail = fragmentSignInEmail;
    this.fragmentSignInFooter = fragmentSignInFooter;
    this.fragmentSignInNav = fragmentSignInNav;
    this.fragmentSignInPassword = fragmentSignInPassword;
    this.fragmentSignInRoot = fragmentSignInRoot;
    this.fragmentSignInSlug = fragmentSignInSlug;
    this.fragmentSignInSubAction = fragmentSignInSubAction;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root instead of the
    // parent, then the root is added by hand; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    
    // id is declared outside the labeled block so the failure path after it can read the ID of the
    // lookup that failed.
    int id;
    missing: {
      // id is set before each lookup, so if the email input is missing, the break leaves id at
      // fragment_sign_in_email and the message names that resource even though the action view was
      // found.
      id = R.id.fragment_sign_in_action;
      HoneyActionView fragmentSignInAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAction == null) {
        break missing;
      }
      id = R.id.fragment_sign_in_email;
      HoneyInputView fragmentSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmail == null) {
        break missing;
      }
      id = R.id.fragment_sign_in_footer;
      RelativeLayout fragmentSignInFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInFooter == null) {
        break missing;
      }
      id = R.id.fragment_sign_in_nav;
      HoneyNavigationView fragmentSignInNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInNav == null) {
        break missing;
      }
      id = R.id.fragment_sign_in_password;
      HoneyInputView fragmentSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInPassword == null) {
        break missing;
      }
      // The root is cast, not looked up; a root of any other type throws ClassCastException here,
      // before the slug and sub-action lookups run.
      KeyboardRelativeLayout fragmentSignInRoot = (KeyboardRelativeLayout) rootView;
      id = R.id.fragment_sign_in_slug;
      HoneyInputView fragmentSignInSlug = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInSlug == null) {
        break missing;
      }
      id = R.id.fragment_sign_in_sub_action;
      AppCompatTextView fragmentSignInSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInSubAction == null) {
        break missing;
      }
      return new FragmentSignInBinding((KeyboardRelativeLayout) rootView, fragmentSignInAction,
          fragmentSignInEmail, fragmentSignInFooter, fragmentSignInNav, fragmentSignInPassword,
          fragmentSignInRoot, fragmentSignInSlug, fragmentSignInSubAction);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
