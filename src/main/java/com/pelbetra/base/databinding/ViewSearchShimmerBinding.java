/*
 * Binds the view_search_shimmer layout, whose root is a LinearLayout, to three RoundRectView
 * fields for its avatar, detail and title placeholders. inflate builds the tree and passes it to
 * bind. bind resolves the three ids in the order avatar, detail, title and returns a binding only
 * when all three are present. On the first miss it throws a NullPointerException naming that id.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewSearchShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the RoundRectView type from the shapeofview library, so only their ids
   * tell them apart in bind.
   */
  @NonNull
  public final RoundRectView viewSearchShimmerAvatar;

  @NonNull
  public final RoundRectView viewSearchShimmerDetail;

  @NonNull
  public final RoundRectView viewSearchShimmerTitle;

  private ViewSearchShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectView viewSearchShimmerAvatar,
      @NonNull RoundRectView viewSearchShimmerDetail,
      @NonNull RoundRectView viewSearchShimmerTitle) {
    this.rootView = rootView;
    this.viewSearchShimmerAvatar = viewSearchShimmerAvatar;
    this.viewSearchShimmerDetail = viewSearchShimmerDetail;
    this.viewSearchShimmerTitle = viewSearchShimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as what bind receives. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchShimmerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the avatar and detail resolve but the title does not, id is
    // view_search_shimmer_title when the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.view_search_shimmer_avatar;
      RoundRectView viewSearchShimmerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchShimmerAvatar == null) {
        break missingId;
      }

      id = R.id.view_search_shimmer_detail;
      RoundRectView viewSearchShimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchShimmerDetail == null) {
        break missingId;
      }

      id = R.id.view_search_shimmer_title;
      RoundRectView viewSearchShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchShimmerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewSearchShimmerBinding((LinearLayout) rootView, viewSearchShimmerAvatar,
          viewSearchShimmerDetail, viewSearchShimmerTitle);
    }
    // Converts the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
