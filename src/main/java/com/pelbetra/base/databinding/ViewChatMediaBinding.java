/*
 * Binds the view_chat_media layout to typed references: a RelativeLayout root holding an
 * AppCompatImageView, a CircleView from the shapeofview library and a ProgressBar. The inflate
 * overloads build the tree and hand it to bind, which finds each child by id and throws on the
 * first one absent. The binding keeps these references so callers need no further lookups.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewChatMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewChatMediaImage;

  @NonNull
  public final CircleView viewChatMediaPlay;

  @NonNull
  public final ProgressBar viewChatMediaSpinner;

  private ViewChatMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewChatMediaImage, @NonNull CircleView viewChatMediaPlay,
      @NonNull ProgressBar viewChatMediaSpinner) {
    this.rootView = rootView;
    this.viewChatMediaImage = viewChatMediaImage;
    this.viewChatMediaPlay = viewChatMediaPlay;
    this.viewChatMediaSpinner = viewChatMediaSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMediaBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Order is image, play, spinner; a layout lacking both play and spinner reports only play,
    // because the block exits at the first null.
    missingId: {
      id = R.id.view_chat_media_image;
      AppCompatImageView viewChatMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMediaImage == null) {
        break missingId;
      }

      id = R.id.view_chat_media_play;
      CircleView viewChatMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMediaPlay == null) {
        break missingId;
      }

      id = R.id.view_chat_media_spinner;
      ProgressBar viewChatMediaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMediaSpinner == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ViewChatMediaBinding((RelativeLayout) rootView, viewChatMediaImage,
          viewChatMediaPlay, viewChatMediaSpinner);
    }
    // Maps the failed id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
