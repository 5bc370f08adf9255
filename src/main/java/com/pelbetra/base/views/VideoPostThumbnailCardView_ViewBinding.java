/*
 * Butter Knife binding for VideoPostThumbnailCardView: the constructor finds the ten annotated
 * views by id in source and assigns them to the card's fields, and unbind clears those fields. The
 * card's init triggers it through ButterKnife.bind(this, this), so the card is both target and
 * source.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class VideoPostThumbnailCardView_ViewBinding implements Unbinder {
  private VideoPostThumbnailCardView target;

  public VideoPostThumbnailCardView_ViewBinding(VideoPostThumbnailCardView target) {
    this(target, target);
  }

  public VideoPostThumbnailCardView_ViewBinding(VideoPostThumbnailCardView target,
      View source) {
    this.target = target;

    // processingView and divider are declared as View, so they use the untyped lookup; the others
    // are cast and checked for their class.
    target.processingView = Utils.findRequiredView(source, R.id.view_video_post_thumb_card_processing, "field 'processingView'");
    target.featuredTag = Utils.findRequiredViewAsType(source, R.id.featured_tag, "field 'featuredTag'", RelativeLayout.class);
    target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImage'", AppCompatImageView.class);
    target.postVideoView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_video_view, "field 'postVideoView'", PostVideoThumbnailView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_user_view, "field 'userView'", PostUserView.class);
    target.postTextView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_text, "field 'postTextView'", PostTextView.class);
    target.postUrlView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_url, "field 'postUrlView'", UrlView.class);
    // The divider id is the same one the player card binds, so both layouts must contain a view
    // with this id.
    target.divider = Utils.findRequiredView(source, R.id.view_post_card_lower_divider, "field 'divider'");
    target.actionView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_action_view, "field 'actionView'", PostActionView.class);
    target.fileAttachmentsView = Utils.findRequiredViewAsType(source, R.id.view_video_post_thumb_card_file_attachments, "field 'fileAttachmentsView'", FileAttachmentsView.class);
  }

  @Override
  public void unbind() {
    VideoPostThumbnailCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target becomes null first, so a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.processingView = null;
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
