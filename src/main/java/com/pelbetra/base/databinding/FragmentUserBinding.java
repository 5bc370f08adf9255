/*
 * Binds the fragment_user layout, whose CoordinatorLayout root holds eight required views, among
 * them an AppBarLayout, a SmartTabLayout tab strip and a pager. inflate creates the tree from that
 * layout, optionally attaches it to a parent, and passes it to bind. bind resolves the children by
 * id in a fixed order, casts the root once for the public fragmentUserRootView field, and throws
 * an error naming the first id it cannot find. The holder exposes every view as a final field and
 * does no work beyond these lookups.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;
import com.pelbetra.base.views.UserHeaderView;
import com.pelbetra.base.views.animations.UserDetailAnimationView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot with its narrowed CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fragmentUserAppBarLayout;

  @NonNull
  public final UserDetailAnimationView fragmentUserDetailView;

  @NonNull
  public final UserHeaderView fragmentUserHeader;

  @NonNull
  public final RelativeLayout fragmentUserProgressView;

  /**
   * Same object as rootView; it is set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentUserRootView;

  /**
   * Declared as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View fragmentUserShadow;

  @NonNull
  public final SmartTabLayout fragmentUserSmartTab;

  @NonNull
  public final RelativeLayout fragmentUserTabLayout;

  @NonNull
  public final LanteniaViewPager fragmentUserViewPager;

  private FragmentUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentUserAppBarLayout,
      @NonNull UserDetailAnimationView fragmentUserDetailView,
      @NonNull UserHeaderView fragmentUserHeader,
      @NonNull RelativeLayout fragmentUserProgressView,
      @NonNull CoordinatorLayout fragmentUserRootView, @NonNull View fragmentUserShadow,
      @NonNull SmartTabLayout fragmentUserSmartTab, @NonNull RelativeLayout fragmentUserTabLayout,
      @NonNull LanteniaViewPager fragmentUserViewPager) {
    this.rootView = rootView;
    this.fragmentUserAppBarLayout = fragmentUserAppBarLayout;
    this.fragmentUserDetailView = fragmentUserDetailView;
    this.fragmentUserHeader = fragmentUserHeader;
    this.fragmentUserProgressView = fragmentUserProgressView;
    this.fragmentUserRootView = fragmentUserRootView;
    this.fragmentUserShadow = fragmentUserShadow;
    this.fragmentUserSmartTab = fragmentUserSmartTab;
    this.fragmentUserTabLayout = fragmentUserTabLayout;
    this.fragmentUserViewPager = fragmentUserViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no parent layout params and is
    // not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups stop at the first miss. For example, if the app bar, detail view, header and
    // progress view are found but the shadow is absent, id holds fragment_user_shadow when the
    // break fires. The tab strip, tab layout and pager are then never looked up.
    missingId: {
      id = R.id.fragment_user_app_bar_layout;
      AppBarLayout fragmentUserAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_detail_view;
      UserDetailAnimationView fragmentUserDetailView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserDetailView == null) {
        break missingId;
      }

      id = R.id.fragment_user_header;
      UserHeaderView fragmentUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserHeader == null) {
        break missingId;
      }

      id = R.id.fragment_user_progress_view;
      RelativeLayout fragmentUserProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserProgressView == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a CoordinatorLayout fails with
      // ClassCastException only after the first four children are found, while an earlier missing
      // child is reported by id first.
      CoordinatorLayout fragmentUserRootView = (CoordinatorLayout) rootView;

      id = R.id.fragment_user_shadow;
      View fragmentUserShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserShadow == null) {
        break missingId;
      }

      id = R.id.fragment_user_smart_tab;
      SmartTabLayout fragmentUserSmartTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSmartTab == null) {
        break missingId;
      }

      id = R.id.fragment_user_tab_layout;
      RelativeLayout fragmentUserTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_view_pager;
      LanteniaViewPager fragmentUserViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserViewPager == null) {
        break missingId;
      }

      // This repeats the cast already done for fragmentUserRootView, so it cannot fail once
      // execution reaches this point.
      return new FragmentUserBinding((CoordinatorLayout) rootView, fragmentUserAppBarLayout,
          fragmentUserDetailView, fragmentUserHeader, fragmentUserProgressView, fragmentUserRootView,
          fragmentUserShadow, fragmentUserSmartTab, fragmentUserTabLayout, fragmentUserViewPager);
    }
    // Converts the id left by the failing lookup into its resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
