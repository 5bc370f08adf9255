/*
 * Binds the three child views of the fragment_reset_success layout, an action view, an info text
 * view and a navigation view, to typed fields. Inflating defers to bind, which checks the three
 * IDs in order and throws on the first one missing, so a returned holder never has a null field.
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
import com.pelbetra.base.views.HoneyNavigationView;

@SuppressWarnings("ALL")
public final class FragmentResetSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentResetSuccessAction;

  @NonNull
  public final AppCompatTextView fragmentResetSuccessInfo;

  @NonNull
  public final HoneyNavigationView fragmentResetSuccessNav;

  private FragmentResetSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyActionView fragmentResetSuccessAction,
      @NonNull AppCompatTextView fragmentResetSuccessInfo,
      @NonNull HoneyNavigationView fragmentResetSuccessNav) {
    this.rootView = rootView;
    this.fragmentResetSuccessAction = fragmentResetSuccessAction;
    this.fragmentResetSuccessInfo = fragmentResetSuccessInfo;
    this.fragmentResetSuccessNav = fragmentResetSuccessNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_reset_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, skipping the return; id then names the view that was missing.
    missingId: {
      id = R.id.fragment_reset_success_action;
      HoneyActionView fragmentResetSuccessAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResetSuccessAction == null) {
        break missingId;
      }

      id = R.id.fragment_reset_success_info;
      AppCompatTextView fragmentResetSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResetSuccessInfo == null) {
        break missingId;
      }

      id = R.id.fragment_reset_success_nav;
      HoneyNavigationView fragmentResetSuccessNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResetSuccessNav == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentResetSuccessBinding((RelativeLayout) rootView, fragmentResetSuccessAction,
          fragmentResetSuccessInfo, fragmentResetSuccessNav);
    }
    // If only the navigation view is absent, id is R.id.fragment_reset_success_nav when the break
    // happens, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
