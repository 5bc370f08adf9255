/*
 * Wraps the comment bar layout: it inflates the layout or takes an already inflated root, finds
 * twenty descendant views by id, and exposes them as final fields next to the root. Callers reach
 * it through one of the two inflate methods, which both end in bind, or through bind directly on a
 * view they already hold. bind checks every id before it builds the object, so a binding never
 * carries a null view. If any id is absent, bind creates no binding and throws, naming the first
 * missing view in lookup order.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.AutocompleteEditText;
import com.pelbetra.base.views.animations.ProgressAnimationView;

public final class ViewCommentBarBinding implements ViewBinding {
  /**
   * The RelativeLayout the other fields were found under, returned by getRoot; it is either the
   * freshly inflated layout or the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnGallery;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnGif;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnMediaClose;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnPhoto;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnPost;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnToggle;

  @NonNull
  public final AppCompatImageView viewCommentBarBtnVideo;

  @NonNull
  public final FrameLayout viewCommentBarContainer;

  @NonNull
  public final LinearLayout viewCommentBarInput;

  @NonNull
  public final FrameLayout viewCommentBarMediaContainer;

  @NonNull
  public final View viewCommentBarMediaDivider;

  @NonNull
  public final AppCompatImageView viewCommentBarMediaImage;

  @NonNull
  public final VideoView viewCommentBarMediaVideo;

  @NonNull
  public final ProgressAnimationView viewCommentBarProgressBar;

  @NonNull
  public final LinearLayout viewCommentBarReplyToBar;

  @NonNull
  public final FrameLayout viewCommentBarReplyToContainer;

  @NonNull
  public final AppCompatImageView viewCommentBarReplyToDismiss;

  @NonNull
  public final TextView viewCommentBarReplyToName;

  @NonNull
  public final RecyclerView viewCommentBarReplyToSuggestion;

  @NonNull
  public final AutocompleteEditText viewCommentBarTxtInput;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found; each field is set once here and never reassigned.
   */
  private ViewCommentBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewCommentBarBtnGallery,
      @NonNull AppCompatImageView viewCommentBarBtnGif,
      @NonNull AppCompatImageView viewCommentBarBtnMediaClose,
      @NonNull AppCompatImageView viewCommentBarBtnPhoto,
      @NonNull AppCompatImageView viewCommentBarBtnPost,
      @NonNull AppCompatImageView viewCommentBarBtnToggle,
      @NonNull AppCompatImageView viewCommentBarBtnVideo,
      @NonNull FrameLayout viewCommentBarContainer, @NonNull LinearLayout viewCommentBarInput,
      @NonNull FrameLayout viewCommentBarMediaContainer, @NonNull View viewCommentBarMediaDivider,
      @NonNull AppCompatImageView viewCommentBarMediaImage,
      @NonNull VideoView viewCommentBarMediaVideo,
      @NonNull ProgressAnimationView viewCommentBarProgressBar,
      @NonNull LinearLayout viewCommentBarReplyToBar,
      @NonNull FrameLayout viewCommentBarReplyToContainer,
      @NonNull AppCompatImageView viewCommentBarReplyToDismiss,
      @NonNull TextView viewCommentBarReplyToName,
      @NonNull RecyclerView viewCommentBarReplyToSuggestion,
      @NonNull AutocompleteEditText viewCommentBarTxtInput) {
    this.rootView = rootView;
    this.viewCommentBarBtnGallery = viewCommentBarBtnGallery;
    this.viewCommentBarBtnGif = viewCommentBarBtnGif;
    this.viewCommentBarBtnMediaClose = viewCommentBarBtnMediaClose;
    this.viewCommentBarBtnPhoto = viewCommentBarBtnPhoto;
    this.viewCommentBarBtnPost = viewCommentBarBtnPost;
    this.viewCommentBarBtnToggle = viewCommentBarBtnToggle;
    this.viewCommentBarBtnVideo = viewCommentBarBtnVideo;
    this.viewCommentBarContainer = viewCommentBarContainer;
    this.viewCommentBarInput = viewCommentBarInput;
    this.viewCommentBarMediaContainer = viewCommentBarMediaContainer;
    this.viewCommentBarMediaDivider = viewCommentBarMediaDivider;
    this.viewCommentBarMediaImage = viewCommentBarMediaImage;
    this.viewCommentBarMediaVideo = viewCommentBarMediaVideo;
    this.viewCommentBarProgressBar = viewCommentBarProgressBar;
    this.viewCommentBarReplyToBar = viewCommentBarReplyToBar;
    this.viewCommentBarReplyToContainer = viewCommentBarReplyToContainer;
    this.viewCommentBarReplyToDismiss = viewCommentBarReplyToDismiss;
    this.viewCommentBarReplyToName = viewCommentBarReplyToName;
    this.viewCommentBarReplyToSuggestion = viewCommentBarReplyToSuggestion;
    this.viewCommentBarTxtInput = viewCommentBarTxtInput;
  }

  /**
   * Returns the narrowed RelativeLayout type instead of View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new view is left detached; the
   * caller adds it to a hierarchy. With no parent, the inflater has nothing to resolve the root's
   * layout params against.
   */
  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater build
    // fitting layout params for the root, and the explicit addView below does any attaching, so
    // root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.view_comment_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root, not on the parent, so the lookups only see this layout's
    // own views.
    return bind(root);
  }

  /**
   * Looks up the twenty ids one after another under rootView and returns a binding only once all
   * of them are found. The first null result leaves the labelled block and reaches the throw at
   * the end.
   */
  @NonNull
  public static ViewCommentBarBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break, id holds exactly the view that was
    // not found.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the shared
    // error path below, so no single lookup needs its own throw.
    missingId: {
      id = R.id.view_comment_bar_btn_gallery;
      // The result type is inferred from the variable, so a view whose id matches but whose class
      // does not fails with a ClassCastException here rather than returning null.
      AppCompatImageView viewCommentBarBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnGallery == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_gif;
      AppCompatImageView viewCommentBarBtnGif = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnGif == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_media_close;
      AppCompatImageView viewCommentBarBtnMediaClose = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnMediaClose == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_photo;
      AppCompatImageView viewCommentBarBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnPhoto == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_post;
      AppCompatImageView viewCommentBarBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnPost == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_toggle;
      AppCompatImageView viewCommentBarBtnToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnToggle == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_btn_video;
      AppCompatImageView viewCommentBarBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarBtnVideo == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_container;
      FrameLayout viewCommentBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_input;
      LinearLayout viewCommentBarInput = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarInput == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_media_container;
      FrameLayout viewCommentBarMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarMediaContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_media_divider;
      View viewCommentBarMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarMediaDivider == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_media_image;
      AppCompatImageView viewCommentBarMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarMediaImage == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_media_video;
      VideoView viewCommentBarMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarMediaVideo == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_progress_bar;
      ProgressAnimationView viewCommentBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarProgressBar == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_reply_to_bar;
      LinearLayout viewCommentBarReplyToBar = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarReplyToBar == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_reply_to_container;
      FrameLayout viewCommentBarReplyToContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarReplyToContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_reply_to_dismiss;
      AppCompatImageView viewCommentBarReplyToDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarReplyToDismiss == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_reply_to_name;
      TextView viewCommentBarReplyToName = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarReplyToName == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_reply_to_suggestion;
      RecyclerView viewCommentBarReplyToSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarReplyToSuggestion == null) {
        break missingId;
      }

      id = R.id.view_comment_bar_txt_input;
      AutocompleteEditText viewCommentBarTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBarTxtInput == null) {
        break missingId;
      }

      // bind accepts any View, but the root is cast to RelativeLayout. A root of another type
      // passes all twenty lookups and only then fails on this cast.
      return new ViewCommentBarBinding((RelativeLayout) rootView, viewCommentBarBtnGallery,
          viewCommentBarBtnGif, viewCommentBarBtnMediaClose, viewCommentBarBtnPhoto,
          viewCommentBarBtnPost, viewCommentBarBtnToggle, viewCommentBarBtnVideo,
          viewCommentBarContainer, viewCommentBarInput, viewCommentBarMediaContainer,
          viewCommentBarMediaDivider, viewCommentBarMediaImage, viewCommentBarMediaVideo,
          viewCommentBarProgressBar, viewCommentBarReplyToBar, viewCommentBarReplyToContainer,
          viewCommentBarReplyToDismiss, viewCommentBarReplyToName,
          viewCommentBarReplyToSuggestion, viewCommentBarTxtInput);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both the
    // gif and video buttons are absent, the block stopped at gif, which is checked first, so only
    // gif's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
