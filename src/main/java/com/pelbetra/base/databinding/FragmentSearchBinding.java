/*
 * Inflates the fragment_search layout and binds its one required child, a ZeroStateLayout, beside
 * a LinearLayout root. Both inflate overloads end in bind, which throws if the child is absent, so
 * a built binding never holds a null view.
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

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZeroStateLayout fragmentSearchZeroStateLayout;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ZeroStateLayout fragmentSearchZeroStateLayout) {
    this.rootView = rootView;
    this.fragmentSearchZeroStateLayout = fragmentSearchZeroStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters while
    // returning the layout's own root, which bind needs; attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missing: {
      id = R.id.fragment_search_zero_state_layout;
      ZeroStateLayout fragmentSearchZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchZeroStateLayout == null) {
        break missing;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, fragmentSearchZeroStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
