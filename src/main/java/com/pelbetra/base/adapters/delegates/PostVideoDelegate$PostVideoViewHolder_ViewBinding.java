/*
 * Attaches the video post holder's cardView field to the row view and detaches it again. The
 * constructor finds the required thumbnail card by id and type. unbind nulls the field and allows
 * only one call.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.VideoPostThumbnailCardView;

public class PostVideoDelegate$PostVideoViewHolder_ViewBinding implements Unbinder {
  private PostVideoDelegate.PostVideoViewHolder target;

  public PostVideoDelegate$PostVideoViewHolder_ViewBinding(
      PostVideoDelegate.PostVideoViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.delegate_post_video_card, "field 'cardView'", VideoPostThumbnailCardView.class);
  }

  @Override
  public void unbind() {
    PostVideoDelegate.PostVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.cardView = null;
  }
}
