/*
 * Wraps the player control layout: inflate builds the view tree, and bind looks up eight required
 * child views by id and keeps them as final fields. getRoot hands back the FrameLayout at the top.
 * The constructor is private, so every instance comes from inflate or bind. A layout missing any
 * of the ids fails in bind with a NullPointerException naming the first absent one, so no instance
 * holds a null view.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.pelbetra.base.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public fields are views found beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exoCtrl;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final LinearLayout exoMeta;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exoCtrl, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFullscreen, @NonNull LinearLayout exoMeta,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoCtrl = exoCtrl;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoMeta = exoMeta;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so bind receives the same root either way. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first;
    // with exo_pause and exo_play both gone it reports exo_pause.
    missingId: {
      id = R.id.exo_ctrl;
      FrameLayout exoCtrl = ViewBindings.findChildViewById(rootView, id);
      if (exoCtrl == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_meta;
      LinearLayout exoMeta = ViewBindings.findChildViewById(rootView, id);
      if (exoMeta == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other type ends in a ClassCastException, not
      // the missing-view error.
      return new ExoPlayerControlViewBinding((FrameLayout) rootView, exoCtrl, exoDuration,
          exoFullscreen, exoMeta, exoPause, exoPlay, exoPosition, exoProgress);
    }
    // Turns the numeric id into its full package:id/entry resource name, so the message says which
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
