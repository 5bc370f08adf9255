/*
 * Binds the fragment_cf_onboarding layout, whose root is a KeyboardRelativeLayout, to several
 * views: an action view, a fields LinearLayout, a footer, a navigation view and a sub-action text
 * view. bind looks up these five children by id in turn. It takes the sixth field,
 * fragmentCfOnboardingRoot, straight from the root, so that field and getRoot() return the same
 * object. A missing child stops bind with a NullPointerException naming that child's id; the root
 * can fail only through its cast.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class FragmentCfOnboardingBinding implements ViewBinding {
  /**
   * This is the same object as fragmentCfOnboardingRoot; getRoot exposes it through the
   * ViewBinding interface.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentCfOnboardingAction;

  @NonNull
  public final LinearLayout fragmentCfOnboardingFields;

  @NonNull
  public final RelativeLayout fragmentCfOnboardingFooter;

  @NonNull
  public final HoneyNavigationView fragmentCfOnboardingNav;

  /**
   * Set from the root view itself rather than found among its children.
   */
  @NonNull
  public final KeyboardRelativeLayout fragmentCfOnboardingRoot;

  @NonNull
  public final AppCompatTextView fragmentCfOnboardingSubAction;

  private FragmentCfOnboardingBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentCfOnboardingAction,
      @NonNull LinearLayout fragmentCfOnboardingFields,
      @NonNull RelativeLayout fragmentCfOnboardingFooter,
      @NonNull HoneyNavigationView fragmentCfOnboardingNav,
      @NonNull KeyboardRelativeLayout fragmentCfOnboardingRoot,
      @NonNull AppCompatTextView fragmentCfOnboardingSubAction) {
    this.rootView = rootView;
    this.fragmentCfOnboardingAction = fragmentCfOnboardingAction;
    this.fragmentCfOnboardingFields = fragmentCfOnboardingFields;
    this.fragmentCfOnboardingFooter = fragmentCfOnboardingFooter;
    this.fragmentCfOnboardingNav = fragmentCfOnboardingNav;
    this.fragmentCfOnboardingRoot = fragmentCfOnboardingRoot;
    this.fragmentCfOnboardingSubAction = fragmentCfOnboardingSubAction;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; the addView below attaches when asked.
    // Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_cf_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookup order is action, fields, footer, nav, sub-action, and the first missing one decides
    // the id in the error. For example, a missing footer reports fragment_cf_onboarding_footer
    // even if the sub-action is gone too.
    missingId: {
      id = R.id.fragment_cf_onboarding_action;
      HoneyActionView fragmentCfOnboardingAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCfOnboardingAction == null) {
        break missingId;
      }

      id = R.id.fragment_cf_onboarding_fields;
      LinearLayout fragmentCfOnboardingFields = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCfOnboardingFields == null) {
        break missingId;
      }

      id = R.id.fragment_cf_onboarding_footer;
      RelativeLayout fragmentCfOnboardingFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCfOnboardingFooter == null) {
        break missingId;
      }

      id = R.id.fragment_cf_onboarding_nav;
      HoneyNavigationView fragmentCfOnboardingNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCfOnboardingNav == null) {
        break missingId;
      }

      // The root is taken as-is instead of searched for, because findChildViewById searches the
      // root's children. The cast throws ClassCastException if the root is another type.
      KeyboardRelativeLayout fragmentCfOnboardingRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.fragment_cf_onboarding_sub_action;
      AppCompatTextView fragmentCfOnboardingSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCfOnboardingSubAction == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentCfOnboardingRoot.
      return new FragmentCfOnboardingBinding((KeyboardRelativeLayout) rootView,
          fragmentCfOnboardingAction, fragmentCfOnboardingFields, fragmentCfOnboardingFooter,
          fragmentCfOnboardingNav, fragmentCfOnboardingRoot, fragmentCfOnboardingSubAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
