/*
 * Binds the activity_video_trimmer layout, a FrameLayout root holding one K4LVideoTrimmer, so
 * callers reach the trimmer through a typed field instead of a lookup.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final K4LVideoTrimmer videoTrimmer;

  private ActivityVideoTrimmerBinding(@NonNull FrameLayout rootView,
      @NonNull K4LVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView does it when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.video_trimmer;
      // findChildViewById returns null rather than throwing when no view has this id, which is
      // what sends control to the error below.
      K4LVideoTrimmer videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, reached only
      // after the trimmer was found.
      return new ActivityVideoTrimmerBinding((FrameLayout) rootView, videoTrimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
