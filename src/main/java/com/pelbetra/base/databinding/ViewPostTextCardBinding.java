/*
 * Binds the text post card layout to typed fields so that callers reach each child view without
 * repeating lookups. inflate adds the layout's views directly under a parent supplied by the
 * caller, then hands that parent to bind, so the parent becomes the binding's root. bind looks up
 * eight required children in a fixed order and builds the instance only when all of them are
 * found. The first child that is missing ends the search with an exception naming its resource.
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
import com.pelbetra.base.views.UrlView;

public final class ViewPostTextCardBinding implements ViewBinding {
  /**
   * Whatever view bind received; for an instance built by inflate, this is the parent that was
   * passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewPostCardLowerDivider;

  @NonNull
  public final PostActionView viewTextPostCardActionView;

  @NonNull
  public final CardView viewTextPostCardContainer;

  @NonNull
  public final FileAttachmentsView viewTextPostCardFileAttachments;

  @NonNull
  public final TextView viewTextPostCardProcessing;

  @NonNull
  public final PostTextView viewTextPostCardTextView;

  @NonNull
  public final UrlView viewTextPostCardUrl;

  @NonNull
  public final PostUserView viewTextPostCardUserView;

  private ViewPostTextCardBinding(@NonNull View rootView, @NonNull View viewPostCardLowerDivider,
      @NonNull PostActionView viewTextPostCardActionView,
      @NonNull CardView viewTextPostCardContainer,
      @NonNull FileAttachmentsView viewTextPostCardFileAttachments,
      @NonNull TextView viewTextPostCardProcessing, @NonNull PostTextView viewTextPostCardTextView,
      @NonNull UrlView viewTextPostCardUrl, @NonNull PostUserView viewTextPostCardUserView) {
    this.rootView = rootView;
    this.viewPostCardLowerDivider = viewPostCardLowerDivider;
    this.viewTextPostCardActionView = viewTextPostCardActionView;
    this.viewTextPostCardContainer = viewTextPostCardContainer;
    this.viewTextPostCardFileAttachments = viewTextPostCardFileAttachments;
    this.viewTextPostCardProcessing = viewTextPostCardProcessing;
    this.viewTextPostCardTextView = viewTextPostCardTextView;
    this.viewTextPostCardUrl = viewTextPostCardUrl;
    this.viewTextPostCardUserView = viewTextPostCardUserView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here rather than later at bind(null).
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent. The
    // returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.view_post_text_card, parent);
    return bind(parent);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView, so
   * rootView itself is never matched by its own ID.
   */
  @NonNull
  public static ViewPostTextCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is assigned before every lookup, after a break it
    // names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside means all eight views exist.
    missingId: {
      id = R.id.view_post_card_lower_divider;
      View viewPostCardLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCardLowerDivider == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_action_view;
      PostActionView viewTextPostCardActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardActionView == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_container;
      CardView viewTextPostCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardContainer == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_file_attachments;
      FileAttachmentsView viewTextPostCardFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardFileAttachments == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_processing;
      TextView viewTextPostCardProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardProcessing == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_text_view;
      PostTextView viewTextPostCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardTextView == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. For example, if both the URL view and the user
      // view are missing, the search stops here and only the URL view's ID appears in the message.
      id = R.id.view_text_post_card_url;
      UrlView viewTextPostCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardUrl == null) {
        break missingId;
      }

      id = R.id.view_text_post_card_user_view;
      PostUserView viewTextPostCardUserView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPostCardUserView == null) {
        break missingId;
      }

      return new ViewPostTextCardBinding(rootView, viewPostCardLowerDivider,
          viewTextPostCardActionView, viewTextPostCardContainer, viewTextPostCardFileAttachments,
          viewTextPostCardProcessing, viewTextPostCardTextView, viewTextPostCardUrl,
          viewTextPostCardUserView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts binding with NullPointerException, so no binding with a partial set of
    // views is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
