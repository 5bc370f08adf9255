/*
 * Gives typed access to the views of the fragment_discover_host layout, whose root is a
 * RelativeLayout. The views are an app bar, a collapsing toolbar layout, a search row with its
 * icon, a SmartTabLayout tab strip with its container, two plain View shadows, and a
 * LanteniaViewPager. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up the nine required children in field order. It returns a binding only when all of them
 * are found, and otherwise throws an exception naming the first absent ID.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

public final class FragmentDiscoverHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout fragmentDiscoverHostAppBar;

  @NonNull
  public final LinearLayout fragmentDiscoverHostSearch;

  @NonNull
  public final ImageView fragmentDiscoverHostSearchIcon;

  @NonNull
  public final SmartTabLayout fragmentDiscoverHostTabStrip;

  @NonNull
  public final RelativeLayout fragmentDiscoverHostTabStripContainer;

  /**
   * Typed as plain View, so any widget class with this ID passes the lookup without a cast
   * failure; the same holds for the right shadow.
   */
  @NonNull
  public final View fragmentDiscoverHostTabStripShadowLeft;

  @NonNull
  public final View fragmentDiscoverHostTabStripShadowRight;

  @NonNull
  public final CollapsingToolbarLayout fragmentDiscoverHostToolbarLayout;

  @NonNull
  public final LanteniaViewPager fragmentDiscoverHostViewPager;

  /**
   * Private: instances exist only after bind has found all nine children, so no field is ever
   * null.
   */
  private FragmentDiscoverHostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout fragmentDiscoverHostAppBar,
      @NonNull LinearLayout fragmentDiscoverHostSearch,
      @NonNull ImageView fragmentDiscoverHostSearchIcon,
      @NonNull SmartTabLayout fragmentDiscoverHostTabStrip,
      @NonNull RelativeLayout fragmentDiscoverHostTabStripContainer,
      @NonNull View fragmentDiscoverHostTabStripShadowLeft,
      @NonNull View fragmentDiscoverHostTabStripShadowRight,
      @NonNull CollapsingToolbarLayout fragmentDiscoverHostToolbarLayout,
      @NonNull LanteniaViewPager fragmentDiscoverHostViewPager) {
    this.rootView = rootView;
    this.fragmentDiscoverHostAppBar = fragmentDiscoverHostAppBar;
    this.fragmentDiscoverHostSearch = fragmentDiscoverHostSearch;
    this.fragmentDiscoverHostSearchIcon = fragmentDiscoverHostSearchIcon;
    this.fragmentDiscoverHostTabStrip = fragmentDiscoverHostTabStrip;
    this.fragmentDiscoverHostTabStripContainer = fragmentDiscoverHostTabStripContainer;
    this.fragmentDiscoverHostTabStripShadowLeft = fragmentDiscoverHostTabStripShadowLeft;
    this.fragmentDiscoverHostTabStripShadowRight = fragmentDiscoverHostTabStripShadowRight;
    this.fragmentDiscoverHostToolbarLayout = fragmentDiscoverHostToolbarLayout;
    this.fragmentDiscoverHostViewPager = fragmentDiscoverHostViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the root as a RelativeLayout with no cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach: the root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only supplies the root's
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_discover_host, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; with a null parent and attachToParent true this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHostBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_discover_host_app_bar;
      AppBarLayout fragmentDiscoverHostAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_search;
      LinearLayout fragmentDiscoverHostSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostSearch == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_search_icon;
      ImageView fragmentDiscoverHostSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostSearchIcon == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_tab_strip;
      // The generic lookup casts to SmartTabLayout at this assignment, so a different view class
      // under this ID throws ClassCastException instead of breaking out.
      SmartTabLayout fragmentDiscoverHostTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostTabStrip == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_tab_strip_container;
      RelativeLayout fragmentDiscoverHostTabStripContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostTabStripContainer == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_tab_strip_shadow_left;
      View fragmentDiscoverHostTabStripShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostTabStripShadowLeft == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_tab_strip_shadow_right;
      View fragmentDiscoverHostTabStripShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostTabStripShadowRight == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_toolbar_layout;
      CollapsingToolbarLayout fragmentDiscoverHostToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_discover_host_view_pager;
      // Last lookup: if only the view pager is missing, all eight earlier searches still run
      // before the exception.
      LanteniaViewPager fragmentDiscoverHostViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverHostViewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root fails with ClassCastException
      // after every child was found.
      return new FragmentDiscoverHostBinding((RelativeLayout) rootView,
          fragmentDiscoverHostAppBar, fragmentDiscoverHostSearch, fragmentDiscoverHostSearchIcon,
          fragmentDiscoverHostTabStrip, fragmentDiscoverHostTabStripContainer,
          fragmentDiscoverHostTabStripShadowLeft, fragmentDiscoverHostTabStripShadowRight,
          fragmentDiscoverHostToolbarLayout, fragmentDiscoverHostViewPager);
    }
    // id holds whichever ID was being checked when the break happened. Example: with the search
    // icon and the tab strip both missing, the icon is checked first, so the message ends in
    // id/fragment_discover_host_search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
