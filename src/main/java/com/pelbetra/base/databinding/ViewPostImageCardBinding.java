/*
 * Gives typed access to the nine child views of a post image card, including the card container
 * and the user, text, image, URL, action and attachment views. Unlike the other bindings here, its
 * layout is inflated straight into a required parent. The parent itself then serves as the root
 * that bind searches and getRoot returns. bind looks up every child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Because the root is any View,
 * bind performs no cast and accepts any parent type.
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
import com.pelbetra.base.views.PostImageView;
import com.pelbetra.base.views.PostTextView;
import com.pelbetra.base.views.PostUserView;
import com.pelbetra.base.views.UrlView;

public final class ViewPostImageCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's parent, not a view taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PostActionView viewImagePostCardActionView;

  @NonNull
  public final CardView viewImagePostCardContainer;

  @NonNull
  public final FileAttachmentsView viewImagePostCardFileAttachments;

  @NonNull
  public final PostImageView viewImagePostCardImageView;

  @NonNull
  public final TextView viewImagePostCardProcessing;

  @NonNull
  public final PostTextView viewImagePostCardText;

  @NonNull
  public final UrlView viewImagePostCardUrl;

  @NonNull
  public final PostUserView viewImagePostCardUserView;

  @NonNull
  public final View viewPostCardLowerDivider;

  private ViewPostImageCardBinding(@NonNull View rootView,
      @NonNull PostActionView viewImagePostCardActionView,
      @NonNull CardView viewImagePostCardContainer,
      @NonNull FileAttachmentsView viewImagePostCardFileAttachments,
      @NonNull PostImageView viewImagePostCardImageView,
      @NonNull TextView viewImagePostCardProcessing, @NonNull PostTextView viewImagePostCardText,
      @NonNull UrlView viewImagePostCardUrl, @NonNull PostUserView viewImagePostCardUserView,
      @NonNull View viewPostCardLowerDivider) {
    this.rootView = rootView;
    this.viewImagePostCardActionView = viewImagePostCardActionView;
    this.viewImagePostCardContainer = viewImagePostCardContainer;
    this.viewImagePostCardFileAttachments = viewImagePostCardFileAttachments;
    this.viewImagePostCardImageView = viewImagePostCardImageView;
    this.viewImagePostCardProcessing = viewImagePostCardProcessing;
    this.viewImagePostCardText = viewImagePostCardText;
    this.viewImagePostCardUrl = viewImagePostCardUrl;
    this.viewImagePostCardUserView = viewImagePostCardUserView;
    this.viewPostCardLowerDivider = viewPostCardLowerDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so the layout's views always end up
   * inside parent.
   */
  @NonNull
  public static ViewPostImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a message naming
    // the argument rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind works from parent.
    inflater.inflate(R.layout.view_post_image_card, parent);
    // bind searches all of parent, so if parent already contains a view with one of these ids,
    // that earlier view can be found and bound first.
    return bind(parent);
  }

  @NonNull
  public static ViewPostImageCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // As soon as a lookup returns null, the break skips the constructor call and id still names
    // that view for the message. For instance, a missing divider, the last lookup, is reported
    // only after the other eight were found.
    missingId: {
      id = R.id.view_image_post_card_action_view;
      PostActionView viewImagePostCardActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardActionView == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_container;
      CardView viewImagePostCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardContainer == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_file_attachments;
      FileAttachmentsView viewImagePostCardFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardFileAttachments == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_image_view;
      PostImageView viewImagePostCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardImageView == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_processing;
      TextView viewImagePostCardProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardProcessing == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_text;
      PostTextView viewImagePostCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardText == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_url;
      UrlView viewImagePostCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardUrl == null) {
        break missingId;
      }

      id = R.id.view_image_post_card_user_view;
      PostUserView viewImagePostCardUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePostCardUserView == null) {
        break missingId;
      }

      id = R.id.view_post_card_lower_divider;
      View viewPostCardLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCardLowerDivider == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the same parent that was given to
      // inflate.
      return new ViewPostImageCardBinding(rootView, viewImagePostCardActionView,
          viewImagePostCardContainer, viewImagePostCardFileAttachments, viewImagePostCardImageView,
          viewImagePostCardProcessing, viewImagePostCardText, viewImagePostCardUrl,
          viewImagePostCardUserView, viewPostCardLowerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
