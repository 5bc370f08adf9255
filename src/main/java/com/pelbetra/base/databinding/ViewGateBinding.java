/*
 * Wraps the view_gate layout: a FrameLayout root with a card, a title and description, a media
 * area holding both an image and an ExoPlayer PlayerView, a spinner, and button, footer and
 * lower-section containers. inflate builds the views and passes the root to bind. bind looks up
 * all ten children in a fixed order and gives them to the private constructor only when every one
 * is present. A single missing child makes the whole bind throw, so every returned instance has
 * all ten fields non-null.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;

public final class ViewGateBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so a root that is not a FrameLayout fails with a ClassCastException
   * after all ten lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout lowerSection;

  /**
   * Holds both mediaContainerImage and mediaContainerVideo in the layout lookups; each is bound
   * separately, so callers choose which one to show through its own field.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final AppCompatImageView mediaContainerImage;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the layout must declare that class under this id for
   * the typed lookup to succeed.
   */
  @NonNull
  public final PlayerView mediaContainerVideo;

  @NonNull
  public final ContentLoadingProgressBar spinner;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances are built only by bind, once all ten lookups have returned non-null
   * views.
   */
  private ViewGateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull CardView container, @NonNull AppCompatTextView description,
      @NonNull LinearLayout footerContainer, @NonNull LinearLayout lowerSection,
      @NonNull FrameLayout mediaContainer, @NonNull AppCompatImageView mediaContainerImage,
      @NonNull PlayerView mediaContainerVideo, @NonNull ContentLoadingProgressBar spinner,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.description = description;
    this.footerContainer = footerContainer;
    this.lowerSection = lowerSection;
    this.mediaContainer = mediaContainer;
    this.mediaContainerImage = mediaContainerImage;
    this.mediaContainerVideo = mediaContainerVideo;
    this.spinner = spinner;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the false flag leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.view_gate, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order and the first null breaks out with id still set to it. For
    // example, if the image view is missing, the video, spinner and title are never searched, and
    // the message names R.id.media_container_image.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.lower_section;
      LinearLayout lowerSection = ViewBindings.findChildViewById(rootView, id);
      if (lowerSection == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_container_image;
      AppCompatImageView mediaContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainerImage == null) {
        break missingId;
      }

      id = R.id.media_container_video;
      PlayerView mediaContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainerVideo == null) {
        break missingId;
      }

      // A ContentLoadingProgressBar, so show and hide calls on this field go through that class's
      // own timing, not an immediate visibility change.
      id = R.id.spinner;
      ContentLoadingProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new ViewGateBinding((FrameLayout) rootView, buttonContainer, container, description,
          footerContainer, lowerSection, mediaContainer, mediaContainerImage, mediaContainerVideo,
          spinner, title);
    }
    // Only a break reaches here, so id is the first missing child; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
