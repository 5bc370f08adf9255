/*
 * Fills the view fields of a HalfPostVideoDelegate.ViewHolder from a card's inflated layout, and
 * clears them again on unbind. The constructor looks up all seven views at once. A missing or
 * wrongly typed view therefore fails when the holder is bound, not later when the field is first
 * used. After unbind the binding keeps no reference to the holder, and calling unbind a second
 * time throws.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HalfPostTextView;
import com.pelbetra.base.views.HalfUserView;
import com.pelbetra.base.views.LiveBadgeView;
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PinnedTagView;
import com.pelbetra.base.views.PremiumPillView;

public class HalfPostVideoDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HalfPostVideoDelegate.ViewHolder target;

  public HalfPostVideoDelegate$ViewHolder_ViewBinding(HalfPostVideoDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.liveBadge = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_live_badge, "field 'liveBadge'", LiveBadgeView.class);
    target.multiBadge = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_multi_badge, "field 'multiBadge'", MultiMediaIconView.class);
    target.premiumPill = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_premium_pill, "field 'premiumPill'", PremiumPillView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_thumbnail, "field 'image'", AppCompatImageView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_user_view, "field 'userView'", HalfUserView.class);
    target.postTextView = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_text_view, "field 'postTextView'", HalfPostTextView.class);
    target.pinnedTag = Utils.findRequiredViewAsType(source, R.id.delegate_half_post_video_pinned_tag_view, "field 'pinnedTag'", PinnedTagView.class);
  }

  @Override
  public void unbind() {
    HalfPostVideoDelegate.ViewHolder target = this.target;
    // The first call clears target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views.
    target.liveBadge = null;
    target.multiBadge = null;
    target.premiumPill = null;
    target.image = null;
    target.userView = null;
    target.postTextView = null;
    target.pinnedTag = null;
  }
}
