/*
 * Wraps the view tree of the activity_group_view_main layout in an object that holds a typed
 * reference to each view the layout must contain. Both inflate overloads build the tree and hand
 * it to bind. bind looks up every required child by id and passes them, with the root, to the
 * private constructor, so within this class only bind creates instances. Once bind returns, every
 * field is final and none is null. A missing child makes bind throw instead, and a root that is
 * not a CoordinatorLayout makes its cast fail.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

public final class ActivityGroupViewMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the main container field holds the
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityGroupViewAppbarLayout;

  @NonNull
  public final TextView activityGroupViewGroupInfo;

  @NonNull
  public final TextView activityGroupViewGroupName;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout activityGroupViewMainContainer;

  @NonNull
  public final RelativeLayout activityGroupViewNameLayout;

  @NonNull
  public final View activityGroupViewShadow;

  @NonNull
  public final SmartTabLayout activityGroupViewTabLayout;

  @NonNull
  public final CollapsingToolbarLayout activityGroupViewToolbarLayout;

  @NonNull
  public final ImageButton activityGroupViewToolbarMenu;

  @NonNull
  public final LanteniaViewPager activityGroupViewViewPager;

  private ActivityGroupViewMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activityGroupViewAppbarLayout,
      @NonNull TextView activityGroupViewGroupInfo, @NonNull TextView activityGroupViewGroupName,
      @NonNull CoordinatorLayout activityGroupViewMainContainer,
      @NonNull RelativeLayout activityGroupViewNameLayout, @NonNull View activityGroupViewShadow,
      @NonNull SmartTabLayout activityGroupViewTabLayout,
      @NonNull CollapsingToolbarLayout activityGroupViewToolbarLayout,
      @NonNull ImageButton activityGroupViewToolbarMenu,
      @NonNull LanteniaViewPager activityGroupViewViewPager) {
    this.rootView = rootView;
    this.activityGroupViewAppbarLayout = activityGroupViewAppbarLayout;
    this.activityGroupViewGroupInfo = activityGroupViewGroupInfo;
    this.activityGroupViewGroupName = activityGroupViewGroupName;
    this.activityGroupViewMainContainer = activityGroupViewMainContainer;
    this.activityGroupViewNameLayout = activityGroupViewNameLayout;
    this.activityGroupViewShadow = activityGroupViewShadow;
    this.activityGroupViewTabLayout = activityGroupViewTabLayout;
    this.activityGroupViewToolbarLayout = activityGroupViewToolbarLayout;
    this.activityGroupViewToolbarMenu = activityGroupViewToolbarMenu;
    this.activityGroupViewViewPager = activityGroupViewViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and the caller must attach
    // the returned root itself, for example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind gets this
    // layout's own root rather than the parent; a given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_group_view_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupViewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the view that was not
    // found; the return inside the block is the only normal way out.
    missingId: {
      id = R.id.activity_group_view_appbar_layout;
      // findChildViewById is generic, so the cast happens at this assignment; a view of another
      // class under this id throws ClassCastException rather than breaking out of the block.
      AppBarLayout activityGroupViewAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewAppbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_view_group_info;
      TextView activityGroupViewGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewGroupInfo == null) {
        break missingId;
      }

      id = R.id.activity_group_view_group_name;
      TextView activityGroupViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewGroupName == null) {
        break missingId;
      }

      // The main container is the root itself, so it needs no lookup; because this cast comes
      // after three lookups, a missing app bar, info or name view is reported before a root of the
      // wrong type fails here.
      CoordinatorLayout activityGroupViewMainContainer = (CoordinatorLayout) rootView;

      id = R.id.activity_group_view_name_layout;
      RelativeLayout activityGroupViewNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_view_shadow;
      View activityGroupViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewShadow == null) {
        break missingId;
      }

      id = R.id.activity_group_view_tab_layout;
      SmartTabLayout activityGroupViewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_view_toolbar_layout;
      CollapsingToolbarLayout activityGroupViewToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewToolbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_view_toolbar_menu;
      ImageButton activityGroupViewToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewToolbarMenu == null) {
        break missingId;
      }

      id = R.id.activity_group_view_view_pager;
      LanteniaViewPager activityGroupViewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewViewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again for the root
      // field, giving the same object as the main container.
      return new ActivityGroupViewMainBinding((CoordinatorLayout) rootView,
          activityGroupViewAppbarLayout, activityGroupViewGroupInfo, activityGroupViewGroupName,
          activityGroupViewMainContainer, activityGroupViewNameLayout, activityGroupViewShadow,
          activityGroupViewTabLayout, activityGroupViewToolbarLayout, activityGroupViewToolbarMenu,
          activityGroupViewViewPager);
    }
    // Example: if only the shadow view is absent, id still holds R.id.activity_group_view_shadow
    // at the break, and getResourceName turns it into a full name of the form
    // package:id/activity_group_view_shadow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whenever the inflated layout lacks a view that this class
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
