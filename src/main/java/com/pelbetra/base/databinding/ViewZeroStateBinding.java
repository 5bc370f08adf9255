/*
 * Binds the view_zero_state layout to typed fields. Its FrameLayout root holds an
 * EndlessRecyclerView, a text view, and a nested FrameLayout containing a ShimmerFrameLayout and a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up all five
 * children by id in a fixed order and constructs the binding only if each is found; otherwise it
 * throws naming the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.EndlessRecyclerView;

public final class ViewZeroStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cast to the project's EndlessRecyclerView happens at lookup, so the layout must declare
   * that class under view_zero_state_recycler.
   */
  @NonNull
  public final EndlessRecyclerView viewZeroStateRecycler;

  @NonNull
  public final LinearLayout viewZeroStateShimmerContainer;

  /**
   * A FrameLayout child with its own id, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout viewZeroStateShimmerParent;

  /**
   * ShimmerFrameLayout comes from the shimmer library; a view of another class under this id fails
   * the cast at lookup.
   */
  @NonNull
  public final ShimmerFrameLayout viewZeroStateShimmerView;

  @NonNull
  public final TextView viewZeroStateText;

  private ViewZeroStateBinding(@NonNull FrameLayout rootView,
      @NonNull EndlessRecyclerView viewZeroStateRecycler,
      @NonNull LinearLayout viewZeroStateShimmerContainer,
      @NonNull FrameLayout viewZeroStateShimmerParent,
      @NonNull ShimmerFrameLayout viewZeroStateShimmerView, @NonNull TextView viewZeroStateText) {
    this.rootView = rootView;
    this.viewZeroStateRecycler = viewZeroStateRecycler;
    this.viewZeroStateShimmerContainer = viewZeroStateShimmerContainer;
    this.viewZeroStateShimmerParent = viewZeroStateShimmerParent;
    this.viewZeroStateShimmerView = viewZeroStateShimmerView;
    this.viewZeroStateText = viewZeroStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here returns the layout root rather than the parent, so bind sees the
    // FrameLayout it casts below.
    View root = inflater.inflate(R.layout.view_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeroStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so the break reports the earliest missing child
    // in this order: recycler, shimmer container, shimmer parent, shimmer view, text. For example,
    // with the recycler and shimmer container present but no shimmer parent, the message names
    // view_zero_state_shimmer_parent, and the last two are never checked.
    missingId: {
      id = R.id.view_zero_state_recycler;
      EndlessRecyclerView viewZeroStateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroStateRecycler == null) {
        break missingId;
      }

      id = R.id.view_zero_state_shimmer_container;
      LinearLayout viewZeroStateShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroStateShimmerContainer == null) {
        break missingId;
      }

      id = R.id.view_zero_state_shimmer_parent;
      FrameLayout viewZeroStateShimmerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroStateShimmerParent == null) {
        break missingId;
      }

      id = R.id.view_zero_state_shimmer_view;
      ShimmerFrameLayout viewZeroStateShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroStateShimmerView == null) {
        break missingId;
      }

      id = R.id.view_zero_state_text;
      TextView viewZeroStateText = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroStateText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all five children are found, so a wrong
      // root type surfaces as ClassCastException.
      return new ViewZeroStateBinding((FrameLayout) rootView, viewZeroStateRecycler,
          viewZeroStateShimmerContainer, viewZeroStateShimmerParent, viewZeroStateShimmerView,
          viewZeroStateText);
    }
    // The id left by the failing lookup is resolved to its package:type/entry name and appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
