/*
 * Binds the video thumbnail post card layout to eight typed child views and holds no card
 * container field. inflate places the layout's views straight into a required parent and binds
 * from that parent, which becomes the root. bind resolves each ID in the order listed and keeps
 * the current ID for error reporting. It constructs the binding only after all eight views are
 * present; the first absent view stops binding with an exception carrying its resource name.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.FileAttachmentsView;
import com.pelbetra.base.views.PostActionView;
import com.pelbetra.base.views.PostTextView;
import com.pelbetra.base.views.PostUserView;
import com.pelbetra.base.views.PostVideoThumbnailView;
import com.pelbetra.base.views.UrlView;

public final class ViewPostVideoThumbCardBinding implements ViewBinding {
  /**
   * Either the parent from inflate or any view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewPostCardLowerDivider;

  @NonNull
  public final PostActionView viewVideoPostThumbCardActionView;

  @NonNull
  public final FileAttachmentsView viewVideoPostThumbCardFileAttachments;

  @NonNull
  public final TextView viewVideoPostThumbCardProcessing;

  @NonNull
  public final PostTextView viewVideoPostThumbCardText;

  @NonNull
  public final UrlView viewVideoPostThumbCardUrl;

  @NonNull
  public final PostUserView viewVideoPostThumbCardUserView;

  /**
   * The generic lookup result is cast to PostVideoThumbnailView when assigned. A layout with a
   * different view class at this ID therefore fails with ClassCastException rather than the
   * missing-ID message.
   */
  @NonNull
  public final PostVideoThumbnailView viewVideoPostThumbCardVideoView;

  private ViewPostVideoThumbCardBinding(@NonNull View rootView,
      @NonNull View viewPostCardLowerDivider,
      @NonNull PostActionView viewVideoPostThumbCardActionView,
      @NonNull FileAttachmentsView viewVideoPostThumbCardFileAttachments,
      @NonNull TextView viewVideoPostThumbCardProcessing,
      @NonNull PostTextView viewVideoPostThumbCardText, @NonNull UrlView viewVideoPostThumbCardUrl,
      @NonNull PostUserView viewVideoPostThumbCardUserView,
      @NonNull PostVideoThumbnailView viewVideoPostThumbCardVideoView) {
    this.rootView = rootView;
    this.viewPostCardLowerDivider = viewPostCardLowerDivider;
    this.viewVideoPostThumbCardActionView = viewVideoPostThumbCardActionView;
    this.viewVideoPostThumbCardFileAttachments = viewVideoPostThumbCardFileAttachments;
    this.viewVideoPostThumbCardProcessing = viewVideoPostThumbCardProcessing;
    this.viewVideoPostThumbCardText = viewVideoPostThumbCardText;
    this.viewVideoPostThumbCardUrl = viewVideoPostThumbCardUrl;
    this.viewVideoPostThumbCardUserView = viewVideoPostThumbCardUserView;
    this.viewVideoPostThumbCardVideoView = viewVideoPostThumbCardVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVideoThumbCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation is not enforced. Without it, a null parent
    // would reach bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this two-argument inflate attach the inflated views to parent. The
    // returned view is not kept because bind starts from parent.
    inflater.inflate(R.layout.view_post_video_thumb_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPostVideoThumbCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a miss, the error path knows which ID failed.
    int id;
    missingId: {
      // The divider is searched first, so a layout missing it reports this ID even if later views
      // are also absent.
      id = R.id.view_post_card_lower_divider;
      View viewPostCardLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCardLowerDivider == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_action_view;
      PostActionView viewVideoPostThumbCardActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardActionView == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_file_attachments;
      FileAttachmentsView viewVideoPostThumbCardFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardFileAttachments == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_processing;
      TextView viewVideoPostThumbCardProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardProcessing == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_text;
      PostTextView viewVideoPostThumbCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardText == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_url;
      UrlView viewVideoPostThumbCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardUrl == null) {
        break missingId;
      }

      id = R.id.view_video_post_thumb_card_user_view;
      PostUserView viewVideoPostThumbCardUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardUserView == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all eight lookups
      // succeeded.
      id = R.id.view_video_post_thumb_card_video_view;
      PostVideoThumbnailView viewVideoPostThumbCardVideoView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostThumbCardVideoView == null) {
        break missingId;
      }

      return new ViewPostVideoThumbCardBinding(rootView, viewPostCardLowerDivider,
          viewVideoPostThumbCardActionView, viewVideoPostThumbCardFileAttachments,
          viewVideoPostThumbCardProcessing, viewVideoPostThumbCardText, viewVideoPostThumbCardUrl,
          viewVideoPostThumbCardUserView, viewVideoPostThumbCardVideoView);
    }
    // Resolves the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, so callers never get an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
