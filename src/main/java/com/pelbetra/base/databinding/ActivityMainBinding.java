/*
 * Binds the views of the activity_main layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which looks
 * up six required children by id in a fixed order and creates the holder only when all are found.
 * Otherwise bind throws an exception naming the first missing id. Every field is final and is set
 * once by the private constructor, which only bind calls.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.PostCreationMenu;
import com.pelbetra.base.views.StaticViewPager;
import com.pelbetra.base.views.TabBarView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as activityMainDrawerLayout, because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityMainDmsContainer;

  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final CoordinatorLayout activityMainMainContent;

  @NonNull
  public final FrameLayout activityMainMenuContainer;

  @NonNull
  public final PostCreationMenu activityMainPostCreationView;

  @NonNull
  public final TabBarView activityMainTabBarView;

  @NonNull
  public final StaticViewPager activityMainViewPager;

  /**
   * Private, so the only way to get an instance is through bind after its null checks. The
   * constructor stores the arguments without checking them again.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityMainDmsContainer, @NonNull DrawerLayout activityMainDrawerLayout,
      @NonNull CoordinatorLayout activityMainMainContent,
      @NonNull FrameLayout activityMainMenuContainer,
      @NonNull PostCreationMenu activityMainPostCreationView,
      @NonNull TabBarView activityMainTabBarView, @NonNull StaticViewPager activityMainViewPager) {
    this.rootView = rootView;
    this.activityMainDmsContainer = activityMainDmsContainer;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainMainContent = activityMainMainContent;
    this.activityMainMenuContainer = activityMainMenuContainer;
    this.activityMainPostCreationView = activityMainPostCreationView;
    this.activityMainTabBarView = activityMainTabBarView;
    this.activityMainViewPager = activityMainViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params from it, while false keeps the root
    // unattached so the flag below decides. When attachToParent is true, parent must be non-null
    // for the addView call to work.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_main_dms_container;
      FrameLayout activityMainDmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDmsContainer == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so it is cast from rootView instead of searched for
      // among its children. A root of another type throws ClassCastException here, but only after
      // the dms container lookup has passed.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;
      id = R.id.activity_main_main_content;
      CoordinatorLayout activityMainMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMainContent == null) {
        break missingId;
      }

      id = R.id.activity_main_menu_container;
      FrameLayout activityMainMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMenuContainer == null) {
        break missingId;
      }

      id = R.id.activity_main_post_creation_view;
      PostCreationMenu activityMainPostCreationView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainPostCreationView == null) {
        break missingId;
      }

      id = R.id.activity_main_tab_bar_view;
      TabBarView activityMainTabBarView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTabBarView == null) {
        break missingId;
      }

      id = R.id.activity_main_view_pager;
      StaticViewPager activityMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, activityMainDmsContainer,
          activityMainDrawerLayout, activityMainMainContent, activityMainMenuContainer,
          activityMainPostCreationView, activityMainTabBarView, activityMainViewPager);
    }
    // Reached only through a break, with id holding the view that failed. If the menu container is
    // missing after the first two lookups pass, the message reads "Missing required view with ID:
    // <package>:id/activity_main_menu_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
