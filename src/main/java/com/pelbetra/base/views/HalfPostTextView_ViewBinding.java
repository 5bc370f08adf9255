/*
 * Fills the four view fields of a HalfPostTextView from its layout by id and clears them again in
 * unbind, which is allowed once.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HalfPostTextView_ViewBinding implements Unbinder {
  private HalfPostTextView target;

  @UiThread
  public HalfPostTextView_ViewBinding(HalfPostTextView target) {
    // The view's own tree is searched, since its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public HalfPostTextView_ViewBinding(HalfPostTextView target, View source) {
    this.target = target;

    // Fails here, naming the field, if the layout lacks the id or holds a view of a different
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.view_half_post_text_title, "field 'title'", LinkedTextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.view_half_post_text_body, "field 'body'", LinkedTextView.class);
    target.obfuscatedText = Utils.findRequiredViewAsType(source, R.id.view_half_post_text_obfuscated_text, "field 'obfuscatedText'", LinearLayout.class);
    target.premiumPill = Utils.findRequiredViewAsType(source, R.id.view_half_post_text_premium_pill, "field 'premiumPill'", PremiumPillView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HalfPostTextView target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.obfuscatedText = null;
    target.premiumPill = null;
  }
}
