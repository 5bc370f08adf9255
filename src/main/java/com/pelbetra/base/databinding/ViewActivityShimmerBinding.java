/*
 * Wraps the view_activity_shimmer layout, whose root is a LinearLayout, with typed fields for a
 * circular avatar, rounded-rectangle detail and title shapes, and a likes row. The inflate
 * overloads build the layout and delegate to bind. bind resolves the four children by id in the
 * order avatar, detail, likes, title, and returns a binding only when all four are present. Any
 * gap produces an exception naming the first absent id. The references never change after
 * construction.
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

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewActivityShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView viewActivityShimmerAvatar;

  @NonNull
  public final RoundRectView viewActivityShimmerDetail;

  @NonNull
  public final LinearLayout viewActivityShimmerLikes;

  @NonNull
  public final RoundRectView viewActivityShimmerTitle;

  /**
   * Private; bind calls it only once all four lookups are non-null.
   */
  private ViewActivityShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView viewActivityShimmerAvatar,
      @NonNull RoundRectView viewActivityShimmerDetail,
      @NonNull LinearLayout viewActivityShimmerLikes,
      @NonNull RoundRectView viewActivityShimmerTitle) {
    this.rootView = rootView;
    this.viewActivityShimmerAvatar = viewActivityShimmerAvatar;
    this.viewActivityShimmerDetail = viewActivityShimmerDetail;
    this.viewActivityShimmerLikes = viewActivityShimmerLikes;
    this.viewActivityShimmerTitle = viewActivityShimmerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens by hand below, so passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_activity_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps straight to the throw below with id still holding the lookup in progress. For
    // example, if the avatar and detail are found but likes is not, id remains
    // view_activity_shimmer_likes and the title lookup is never tried.
    missingId: {
      id = R.id.view_activity_shimmer_avatar;
      CircleView viewActivityShimmerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityShimmerAvatar == null) {
        break missingId;
      }

      id = R.id.view_activity_shimmer_detail;
      RoundRectView viewActivityShimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityShimmerDetail == null) {
        break missingId;
      }

      id = R.id.view_activity_shimmer_likes;
      LinearLayout viewActivityShimmerLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityShimmerLikes == null) {
        break missingId;
      }

      id = R.id.view_activity_shimmer_title;
      RoundRectView viewActivityShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityShimmerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike most sibling layouts; any other type throws
      // ClassCastException here.
      return new ViewActivityShimmerBinding((LinearLayout) rootView, viewActivityShimmerAvatar,
          viewActivityShimmerDetail, viewActivityShimmerLikes, viewActivityShimmerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
