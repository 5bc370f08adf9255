/*
 * Finds the image card's eleven child views by id, stores them in the fields of an
 * ImagePostCardView, and nulls them all on unbind(). Fields typed as plain View use
 * findRequiredView. The others use findRequiredViewAsType, which also checks that the found view
 * has the expected class.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class ImagePostCardView_ViewBinding implements Unbinder {
	private ImagePostCardView target;

	@UiThread
	public ImagePostCardView_ViewBinding(ImagePostCardView target) {
		// Uses the card itself as source. This matches ImagePostCardView.init(), where the view
		// returned by inflate is the card.
		this(target, target);
	}

	@UiThread
	public ImagePostCardView_ViewBinding(ImagePostCardView target, View source) {
		this.target = target;

		// Every id must exist in view_post_image_card, or the binding fails when the card is
		// constructed.
		target.processingView = Utils.findRequiredView(source, R.id.view_image_post_card_processing, "field 'processingView'");
		target.cardContainer = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_container, "field 'cardContainer'", CardView.class);
		target.featuredTag = Utils.findRequiredViewAsType(source, R.id.featured_tag, "field 'featuredTag'", RelativeLayout.class);
		target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImage'", AppCompatImageView.class);
		target.postImageView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_image_view, "field 'postImageView'", PostImageView.class);
		target.userView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_user_view, "field 'userView'", PostUserView.class);
		target.postTextView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_text, "field 'postTextView'", PostTextView.class);
		target.postUrlView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_url, "field 'postUrlView'", UrlView.class);
		target.divider = Utils.findRequiredView(source, R.id.view_post_card_lower_divider, "field 'divider'");
		target.actionView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_action_view, "field 'actionView'", PostActionView.class);
		target.fileAttachmentsView = Utils.findRequiredViewAsType(source, R.id.view_image_post_card_file_attachments, "field 'fileAttachmentsView'", FileAttachmentsView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ImagePostCardView target = this.target;
		// Unbinding twice throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.processingView = null;
		target.cardContainer = null;
		target.featuredTag = null;
		target.featuredImage = null;
		target.postImageView = null;
		target.userView = null;
		target.postTextView = null;
		target.postUrlView = null;
		target.divider = null;
		target.actionView = null;
		target.fileAttachmentsView = null;
	}
}
