/*
 * Attaches the text post holder's card field to the inflated row and detaches it again. The
 * constructor finds the required card by id and type. unbind nulls the field and may run only
 * once.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.TextPostCardView;

public class PostTextDelegate$PostTextViewHolder_ViewBinding implements Unbinder {
  private PostTextDelegate.PostTextViewHolder target;

  public PostTextDelegate$PostTextViewHolder_ViewBinding(
      PostTextDelegate.PostTextViewHolder target, View source) {
    this.target = target;

    target.textPostCardView = Utils.findRequiredViewAsType(source, R.id.delegate_post_text_card, "field 'textPostCardView'", TextPostCardView.class);
  }

  @Override
  public void unbind() {
    PostTextDelegate.PostTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.textPostCardView = null;
  }
}
