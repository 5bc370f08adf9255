/*
 * Binds the fragment_conversations layout to final fields, one per view: a LinearLayout root
 * holding an app bar, a toolbar with left, center and right buttons and a title, a swipe-refresh
 * container and a zero-state layout. inflate turns the layout resource into views and delegates to
 * bind. bind resolves each of the eight required IDs beneath the root and returns a binding only
 * when all are present. No field is filled in later, so callers can use every field as soon as
 * inflate or bind returns.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout fragmentConversationAppbar;

  @NonNull
  public final SwipeRefreshLayout fragmentConversationSwipeRefresh;

  @NonNull
  public final Toolbar fragmentConversationToolbar;

  @NonNull
  public final LinearLayout fragmentConversationToolbarBtnCenter;

  @NonNull
  public final AppCompatImageView fragmentConversationToolbarBtnLeft;

  @NonNull
  public final AppCompatImageView fragmentConversationToolbarBtnRight;

  @NonNull
  public final AppCompatTextView fragmentConversationToolbarTitle;

  @NonNull
  public final ZeroStateLayout fragmentConversationsZeroStateLayout;

  /**
   * Reached only from bind after all eight lookups succeed; the fields are final, so the binding
   * keeps pointing at this one tree.
   */
  private FragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout fragmentConversationAppbar,
      @NonNull SwipeRefreshLayout fragmentConversationSwipeRefresh,
      @NonNull Toolbar fragmentConversationToolbar,
      @NonNull LinearLayout fragmentConversationToolbarBtnCenter,
      @NonNull AppCompatImageView fragmentConversationToolbarBtnLeft,
      @NonNull AppCompatImageView fragmentConversationToolbarBtnRight,
      @NonNull AppCompatTextView fragmentConversationToolbarTitle,
      @NonNull ZeroStateLayout fragmentConversationsZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentConversationAppbar = fragmentConversationAppbar;
    this.fragmentConversationSwipeRefresh = fragmentConversationSwipeRefresh;
    this.fragmentConversationToolbar = fragmentConversationToolbar;
    this.fragmentConversationToolbarBtnCenter = fragmentConversationToolbarBtnCenter;
    this.fragmentConversationToolbarBtnLeft = fragmentConversationToolbarBtnLeft;
    this.fragmentConversationToolbarBtnRight = fragmentConversationToolbarBtnRight;
    this.fragmentConversationToolbarTitle = fragmentConversationToolbarTitle;
    this.fragmentConversationsZeroStateLayout = fragmentConversationsZeroStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root gets no container layout
    // parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent build the root's layout parameters
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_conversation_appbar;
      // Each lookup searches the descendants of rootView; a view found under this ID but of
      // another class throws ClassCastException at this assignment instead of breaking out.
      AppBarLayout fragmentConversationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_swipe_refresh;
      SwipeRefreshLayout fragmentConversationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_toolbar;
      Toolbar fragmentConversationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_toolbar_btn_center;
      LinearLayout fragmentConversationToolbarBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationToolbarBtnCenter == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_toolbar_btn_left;
      AppCompatImageView fragmentConversationToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_toolbar_btn_right;
      AppCompatImageView fragmentConversationToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_toolbar_title;
      AppCompatTextView fragmentConversationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationToolbarTitle == null) {
        break missingId;
      }

      // Checked last, so if it is the only view missing, the seven earlier lookups still run
      // before the failure.
      id = R.id.fragment_conversations_zero_state_layout;
      ZeroStateLayout fragmentConversationsZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationsZeroStateLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new FragmentConversationsBinding((LinearLayout) rootView,
          fragmentConversationAppbar, fragmentConversationSwipeRefresh, fragmentConversationToolbar,
          fragmentConversationToolbarBtnCenter, fragmentConversationToolbarBtnLeft,
          fragmentConversationToolbarBtnRight, fragmentConversationToolbarTitle,
          fragmentConversationsZeroStateLayout);
    }
    // id names the first absent view in lookup order. Example: if the toolbar title and the
    // zero-state layout are both missing, the title is checked first, so the message ends in
    // id/fragment_conversation_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
