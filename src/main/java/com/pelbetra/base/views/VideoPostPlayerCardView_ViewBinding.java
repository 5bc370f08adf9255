/*
 * Butter Knife binding for VideoPostPlayerCardView: the constructor finds each of the eleven
 * annotated views by id in source and stores it in the matching field, and unbind sets them all
 * back to null. ButterKnife.bind(this, this) in the card's init creates it with the card itself as
 * source.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class VideoPostPlayerCardView_ViewBinding implements Unbinder {
  private VideoPostPlayerCardView target;

  public VideoPostPlayerCardView_ViewBinding(VideoPostPlayerCardView target) {
    this(target, target);
  }

  public VideoPostPlayerCardView_ViewBinding(VideoPostPlayerCardView target, View source) {
    this.target = target;

    // findRequiredView returns a plain View without a type check; it is used for processingView
    // and divider, which are declared as View, while the other fields use findRequiredViewAsType,
    // which also casts.
    target.processingView = Utils.findRequiredView(source, R.id.view_video_post_player_card_processing, "field 'processingView'");
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.view_video_post_card_container, "field 'cardContainer'", CardView.class);
    target.featuredTag = Utils.findRequiredViewAsType(source, R.id.featured_tag, "field 'featuredTag'", RelativeLayout.class);
    target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImage'", AppCompatImageView.class);
    // The view at this id must be a PostVideoView; any other class at this id throws here.
    target.postVideoView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_video_view, "field 'postVideoView'", PostVideoView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_user_view, "field 'userView'", PostUserView.class);
    target.postTextView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_text, "field 'postTextView'", PostTextView.class);
    target.postUrlView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_url, "field 'postUrlView'", UrlView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_post_card_lower_divider, "field 'divider'");
    target.actionView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_action_view, "field 'actionView'", PostActionView.class);
    target.fileAttachmentsView = Utils.findRequiredViewAsType(source, R.id.view_video_post_player_card_file_attachments, "field 'fileAttachmentsView'", FileAttachmentsView.class);
  }

  @Override
  public void unbind() {
    VideoPostPlayerCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.processingView = null;
    target.cardContainer = null;
    target.featuredTag = null;
    target.featuredImage = null;
    target.postVideoView = null;
    target.userView = null;
    target.postTextView = null;
    target.postUrlView = null;
    target.divider = null;
    target.actionView = null;
    target.fileAttachmentsView = null;
  }
}
