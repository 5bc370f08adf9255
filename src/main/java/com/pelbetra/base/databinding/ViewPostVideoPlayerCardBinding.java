/*
 * Binds the video player post card layout to nine typed child views. inflate places the layout's
 * views inside the given parent and binds against that parent, so the binding's root is the
 * caller's container rather than a new view. bind walks the required IDs in a fixed order and
 * keeps the current ID in one variable, so the first miss can be named in the thrown exception.
 * Only when all nine views are found does it call the private constructor.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.FileAttachmentsView;
import com.pelbetra.base.views.PostActionView;
import com.pelbetra.base.views.PostTextView;
import com.pelbetra.base.views.PostUserView;
import com.pelbetra.base.views.PostVideoView;
import com.pelbetra.base.views.UrlView;

public final class ViewPostVideoPlayerCardBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the parent container, which may also hold
   * views that are not from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewPostCardLowerDivider;

  /**
   * Found as a descendant of the root, so after inflate the card sits inside the parent rather
   * than being the root itself.
   */
  @NonNull
  public final CardView viewVideoPostCardContainer;

  @NonNull
  public final PostActionView viewVideoPostPlayerCardActionView;

  @NonNull
  public final FileAttachmentsView viewVideoPostPlayerCardFileAttachments;

  @NonNull
  public final TextView viewVideoPostPlayerCardProcessing;

  @NonNull
  public final PostTextView viewVideoPostPlayerCardText;

  @NonNull
  public final UrlView viewVideoPostPlayerCardUrl;

  @NonNull
  public final PostUserView viewVideoPostPlayerCardUserView;

  @NonNull
  public final PostVideoView viewVideoPostPlayerCardVideoView;

  private ViewPostVideoPlayerCardBinding(@NonNull View rootView,
      @NonNull View viewPostCardLowerDivider, @NonNull CardView viewVideoPostCardContainer,
      @NonNull PostActionView viewVideoPostPlayerCardActionView,
      @NonNull FileAttachmentsView viewVideoPostPlayerCardFileAttachments,
      @NonNull TextView viewVideoPostPlayerCardProcessing,
      @NonNull PostTextView viewVideoPostPlayerCardText,
      @NonNull UrlView viewVideoPostPlayerCardUrl,
      @NonNull PostUserView viewVideoPostPlayerCardUserView,
      @NonNull PostVideoView viewVideoPostPlayerCardVideoView) {
    this.rootView = rootView;
    this.viewPostCardLowerDivider = viewPostCardLowerDivider;
    this.viewVideoPostCardContainer = viewVideoPostCardContainer;
    this.viewVideoPostPlayerCardActionView = viewVideoPostPlayerCardActionView;
    this.viewVideoPostPlayerCardFileAttachments = viewVideoPostPlayerCardFileAttachments;
    this.viewVideoPostPlayerCardProcessing = viewVideoPostPlayerCardProcessing;
    this.viewVideoPostPlayerCardText = viewVideoPostPlayerCardText;
    this.viewVideoPostPlayerCardUrl = viewVideoPostPlayerCardUrl;
    this.viewVideoPostPlayerCardUserView = viewVideoPostPlayerCardUserView;
    this.viewVideoPostPlayerCardVideoView = viewVideoPostPlayerCardVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the views are inflated straight into it; this class has no
   * detached way to inflate.
   */
  @NonNull
  public static ViewPostVideoPlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull does not stop a null argument at run time. Without
    // it, bind would be called on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. Its
    // return value is not needed because bind starts from parent.
    inflater.inflate(R.layout.view_post_video_player_card, parent);
    // Binding from parent means the lookups search every child of parent. If an earlier child of
    // parent carries a matching ID, that child is the one found.
    return bind(parent);
  }

  @NonNull
  public static ViewPostVideoPlayerCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that could not be found.
    int id;
    // Leaving this block by break skips the return and goes straight to the exception below.
    missingId: {
      id = R.id.view_post_card_lower_divider;
      View viewPostCardLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCardLowerDivider == null) {
        break missingId;
      }

      id = R.id.view_video_post_card_container;
      CardView viewVideoPostCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostCardContainer == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_action_view;
      PostActionView viewVideoPostPlayerCardActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardActionView == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_file_attachments;
      FileAttachmentsView viewVideoPostPlayerCardFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardFileAttachments == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_processing;
      TextView viewVideoPostPlayerCardProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardProcessing == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_text;
      PostTextView viewVideoPostPlayerCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardText == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_url;
      UrlView viewVideoPostPlayerCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardUrl == null) {
        break missingId;
      }

      id = R.id.view_video_post_player_card_user_view;
      PostUserView viewVideoPostPlayerCardUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardUserView == null) {
        break missingId;
      }

      // Checked last. For example, if the URL view and this video view are both missing, the
      // message names only the URL view's ID.
      id = R.id.view_video_post_player_card_video_view;
      PostVideoView viewVideoPostPlayerCardVideoView = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPostPlayerCardVideoView == null) {
        break missingId;
      }

      // All nine arguments are non-null at this point, and their order must match the
      // constructor's parameter list.
      return new ViewPostVideoPlayerCardBinding(rootView, viewPostCardLowerDivider,
          viewVideoPostCardContainer, viewVideoPostPlayerCardActionView,
          viewVideoPostPlayerCardFileAttachments, viewVideoPostPlayerCardProcessing,
          viewVideoPostPlayerCardText, viewVideoPostPlayerCardUrl,
          viewVideoPostPlayerCardUserView, viewVideoPostPlayerCardVideoView);
    }
    // getResourceName yields the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; any missing child aborts binding with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
