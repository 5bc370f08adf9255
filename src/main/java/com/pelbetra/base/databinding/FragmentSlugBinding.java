/*
 * Inflates the fragment_slug layout, rooted in a KeyboardRelativeLayout, and binds an action view,
 * a footer, a navigation view, one HoneyInputView input and a sub-action text view. bind finds
 * each child in turn and throws a NullPointerException naming the first absent one, so a built
 * binding has no null field. The root is stored both as rootView and as fragmentSlugRoot, which
 * are the same object.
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

public final class FragmentSlugBinding implements ViewBinding {
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentSlugAction;

  @NonNull
  public final RelativeLayout fragmentSlugFooter;

  @NonNull
  public final HoneyNavigationView fragmentSlugNav;

  /**
   * Same object as rootView: bind fills it by casting the root, since a child lookup never matches
   * the root itself.
   */
  @NonNull
  public final KeyboardRelativeLayout fragmentSlugRoot;

  @NonNull
  public final HoneyInputView fragmentSlugSlug;

  @NonNull
  public final AppCompatTextView fragmentSlugSubAction;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private FragmentSlugBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentSlugAction, @NonNull RelativeLayout fragmentSlugFooter,
      @NonNull HoneyNavigationView fragmentSlugNav,
      @NonNull KeyboardRelativeLayout fragmentSlugRoot, @NonNull HoneyInputView fragmentSlugSlug,
      @NonNull AppCompatTextView fragmentSlugSubAction) {
    this.rootView = rootView;
    this.fragmentSlugAction = fragmentSlugAction;
    this.fragmentSlugFooter = fragmentSlugFooter;
    this.fragmentSlugNav = fragmentSlugNav;
    this.fragmentSlugRoot = fragmentSlugRoot;
    this.fragmentSlugSlug = fragmentSlugSlug;
    this.fragmentSlugSubAction = fragmentSlugSubAction;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout's own root for bind; the root is
    // attached by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlugBinding bind(@NonNull View rootView) {
    
    // id lives outside the labeled block so the failure path can read the ID that was being looked
    // up.
    int id;
    missing: {
      // Lookups run in this order, with id set before each; if the navigation view is missing, id
      // is left at fragment_slug_nav and that name appears in the message.
      id = R.id.fragment_slug_action;
      HoneyActionView fragmentSlugAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlugAction == null) {
        break missing;
      }
      id = R.id.fragment_slug_footer;
      RelativeLayout fragmentSlugFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlugFooter == null) {
        break missing;
      }
      id = R.id.fragment_slug_nav;
      HoneyNavigationView fragmentSlugNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlugNav == null) {
        break missing;
      }
      // The cast throws ClassCastException if the root is not a KeyboardRelativeLayout, before the
      // slug and sub-action lookups run.
      KeyboardRelativeLayout fragmentSlugRoot = (KeyboardRelativeLayout) rootView;
      id = R.id.fragment_slug_slug;
      HoneyInputView fragmentSlugSlug = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlugSlug == null) {
        break missing;
      }
      id = R.id.fragment_slug_sub_action;
      AppCompatTextView fragmentSlugSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlugSubAction == null) {
        break missing;
      }
      return new FragmentSlugBinding((KeyboardRelativeLayout) rootView, fragmentSlugAction,
          fragmentSlugFooter, fragmentSlugNav, fragmentSlugRoot, fragmentSlugSlug, fragmentSlugSubAction);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
