/*
 * Attaches the image post holder's card field to the inflated row and detaches it again. The
 * constructor looks up the required card by id and type and stores it on the holder. unbind nulls
 * that field and may run only once.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ImagePostCardView;

public class PostImageDelegate$PostImageViewHolder_ViewBinding implements Unbinder {
  private PostImageDelegate.PostImageViewHolder target;

  public PostImageDelegate$PostImageViewHolder_ViewBinding(
      PostImageDelegate.PostImageViewHolder target, View source) {
    this.target = target;

    target.imagePostCardView = Utils.findRequiredViewAsType(source, R.id.delegate_post_image_card, "field 'imagePostCardView'", ImagePostCardView.class);
  }

  @Override
  public void unbind() {
    PostImageDelegate.PostImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call hits the exception above.
    this.target = null;

    target.imagePostCardView = null;
  }
}
