/*
 * Binds the fragment_activity_tab layout: a LinearLayout root holding a SmartTabLayout and a
 * StaticViewPager, each fetched by id during bind. Both inflate overloads funnel into bind. bind
 * either returns a binding with both views non-null or throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.StaticViewPager;

public final class FragmentActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout fragmentActivityTabTabLayout;

  @NonNull
  public final StaticViewPager fragmentActivityTabViewPager;

  private FragmentActivityTabBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout fragmentActivityTabTabLayout,
      @NonNull StaticViewPager fragmentActivityTabViewPager) {
    this.rootView = rootView;
    this.fragmentActivityTabTabLayout = fragmentActivityTabTabLayout;
    this.fragmentActivityTabViewPager = fragmentActivityTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the only place the root joins a parent.
    // attachToParent true demands a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The tab layout is looked up first, so with both views absent the error names
    // fragment_activity_tab_tab_layout.
    missingId: {
      id = R.id.fragment_activity_tab_tab_layout;
      SmartTabLayout fragmentActivityTabTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTabTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_activity_tab_view_pager;
      StaticViewPager fragmentActivityTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityTabViewPager == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this fails with ClassCastException rather than the
      // missing-view error.
      return new FragmentActivityTabBinding((LinearLayout) rootView, fragmentActivityTabTabLayout,
          fragmentActivityTabViewPager);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
