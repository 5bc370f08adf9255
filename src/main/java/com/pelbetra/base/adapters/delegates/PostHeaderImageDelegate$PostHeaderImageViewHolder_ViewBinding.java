/*
 * Connects the image card and the empty-state text of a PostHeaderImageDelegate holder to views
 * found by id in source. The constructor fails if an id is missing or has the wrong type. Unbind
 * nulls both fields and throws if it is called again.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ImagePostCardView;

public class PostHeaderImageDelegate$PostHeaderImageViewHolder_ViewBinding implements Unbinder {
  private PostHeaderImageDelegate.PostHeaderImageViewHolder target;

  public PostHeaderImageDelegate$PostHeaderImageViewHolder_ViewBinding(
      PostHeaderImageDelegate.PostHeaderImageViewHolder target, View source) {
    this.target = target;

    // The quoted field description is what the lookup reports when this id cannot be found or
    // cast.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.delegate_post_header_image_card, "field 'cardView'", ImagePostCardView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.delegate_post_header_image_empty_state, "field 'emptyState'", TextView.class);
  }

  @Override
  public void unbind() {
    PostHeaderImageDelegate.PostHeaderImageViewHolder target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.emptyState = null;
  }
}
