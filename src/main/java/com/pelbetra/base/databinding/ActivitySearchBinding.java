/*
 * Wraps the search screen's layout in one object that holds a typed reference to its root and to
 * each of its seven child views, all found by id. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks up each view by id in a fixed order and builds the binding only when every
 * lookup succeeds, so an instance never holds a null view. The first missing id stops the lookups
 * and is reported by its resource name in a NullPointerException.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to CoordinatorLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activitySearchAppBar;

  @NonNull
  public final LinearLayout activitySearchSearchBar;

  @NonNull
  public final ImageView activitySearchSearchIcon;

  @NonNull
  public final AppCompatEditText activitySearchSearchText;

  @NonNull
  public final TabLayout activitySearchTabs;

  @NonNull
  public final Toolbar activitySearchToolbar;

  @NonNull
  public final LanteniaViewPager activitySearchViewPager;

  /**
   * Private so that bind is the only way to get an instance, which keeps every field set to a view
   * that was actually found.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activitySearchAppBar, @NonNull LinearLayout activitySearchSearchBar,
      @NonNull ImageView activitySearchSearchIcon,
      @NonNull AppCompatEditText activitySearchSearchText, @NonNull TabLayout activitySearchTabs,
      @NonNull Toolbar activitySearchToolbar, @NonNull LanteniaViewPager activitySearchViewPager) {
    this.rootView = rootView;
    this.activitySearchAppBar = activitySearchAppBar;
    this.activitySearchSearchBar = activitySearchSearchBar;
    this.activitySearchSearchIcon = activitySearchSearchIcon;
    this.activitySearchSearchText = activitySearchSearchText;
    this.activitySearchTabs = activitySearchTabs;
    this.activitySearchToolbar = activitySearchToolbar;
    this.activitySearchViewPager = activitySearchViewPager;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater returns the parent
    // instead of the layout root when asked to attach; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. For example, if the app bar is found but the search bar is not,
      // id is left at activity_search_search_bar when the block is exited, so that name is
      // reported and the later lookups never run.
      id = R.id.activity_search_app_bar;
      AppBarLayout activitySearchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAppBar == null) {
        break missingId;
      }

      id = R.id.activity_search_search_bar;
      LinearLayout activitySearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSearchBar == null) {
        break missingId;
      }

      id = R.id.activity_search_search_icon;
      ImageView activitySearchSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSearchIcon == null) {
        break missingId;
      }

      id = R.id.activity_search_search_text;
      AppCompatEditText activitySearchSearchText = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSearchText == null) {
        break missingId;
      }

      id = R.id.activity_search_tabs;
      TabLayout activitySearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchTabs == null) {
        break missingId;
      }

      id = R.id.activity_search_toolbar;
      Toolbar activitySearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchToolbar == null) {
        break missingId;
      }

      id = R.id.activity_search_view_pager;
      // LanteniaViewPager is the project's own view class; the layout must declare this id with
      // that class or the cast fails.
      LanteniaViewPager activitySearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchViewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast happens last, so a
      // wrong root type shows up only after every child was found.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, activitySearchAppBar,
          activitySearchSearchBar, activitySearchSearchIcon, activitySearchSearchText,
          activitySearchTabs, activitySearchToolbar, activitySearchViewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
