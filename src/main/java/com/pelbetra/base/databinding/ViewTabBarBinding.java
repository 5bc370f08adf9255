/*
 * Inflates or wraps the view_tab_bar layout and exposes its eight child views as typed, non-null
 * fields. Either inflate overload builds the tree from the layout resource and passes its root to
 * bind. bind resolves every child id under that root and hands the results to the private
 * constructor. bind also accepts a tree inflated elsewhere, provided its root is a RelativeLayout
 * holding all eight ids. An instance holds only these views and never changes after construction.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewTabBarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton viewTabBarActivity;

  @NonNull
  public final LinearLayout viewTabBarActivityBubble;

  @NonNull
  public final LinearLayout viewTabBarBottomBar;

  @NonNull
  public final AppCompatImageButton viewTabBarCreate;

  @NonNull
  public final AppCompatImageButton viewTabBarDiscover;

  @NonNull
  public final AppCompatImageButton viewTabBarFeed;

  @NonNull
  public final AppCompatImageButton viewTabBarUser;

  @NonNull
  public final CircleView viewTabBarUserBorder;

  /**
   * Private, so bind is the only way to obtain an instance; that is what guarantees every public
   * field has already been checked non-null.
   */
  private ViewTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton viewTabBarActivity,
      @NonNull LinearLayout viewTabBarActivityBubble, @NonNull LinearLayout viewTabBarBottomBar,
      @NonNull AppCompatImageButton viewTabBarCreate,
      @NonNull AppCompatImageButton viewTabBarDiscover,
      @NonNull AppCompatImageButton viewTabBarFeed, @NonNull AppCompatImageButton viewTabBarUser,
      @NonNull CircleView viewTabBarUserBorder) {
    this.rootView = rootView;
    this.viewTabBarActivity = viewTabBarActivity;
    this.viewTabBarActivityBubble = viewTabBarActivityBubble;
    this.viewTabBarBottomBar = viewTabBarBottomBar;
    this.viewTabBarCreate = viewTabBarCreate;
    this.viewTabBarDiscover = viewTabBarDiscover;
    this.viewTabBarFeed = viewTabBarFeed;
    this.viewTabBarUser = viewTabBarUser;
    this.viewTabBarUserBorder = viewTabBarUserBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // always receives the RelativeLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_tab_bar, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id decides the message. If
      // view_tab_bar_create is missing, the three views before it are found, id stays at
      // view_tab_bar_create, and the exception text ends with a name of the form
      // package:id/view_tab_bar_create.
      id = R.id.view_tab_bar_activity;
      // The generic result is assigned to a typed local, so a view that has this id but is of
      // another class throws ClassCastException instead of yielding null.
      AppCompatImageButton viewTabBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarActivity == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_activity_bubble;
      LinearLayout viewTabBarActivityBubble = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarActivityBubble == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_bottom_bar;
      LinearLayout viewTabBarBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarBottomBar == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_create;
      AppCompatImageButton viewTabBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarCreate == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_discover;
      AppCompatImageButton viewTabBarDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarDiscover == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_feed;
      AppCompatImageButton viewTabBarFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarFeed == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_user;
      AppCompatImageButton viewTabBarUser = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarUser == null) {
        break missingId;
      }

      id = R.id.view_tab_bar_user_border;
      CircleView viewTabBarUserBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarUserBorder == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a non-RelativeLayout root
      // that has every id throws ClassCastException here.
      return new ViewTabBarBinding((RelativeLayout) rootView, viewTabBarActivity,
          viewTabBarActivityBubble, viewTabBarBottomBar, viewTabBarCreate, viewTabBarDiscover,
          viewTabBarFeed, viewTabBarUser, viewTabBarUserBorder);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
