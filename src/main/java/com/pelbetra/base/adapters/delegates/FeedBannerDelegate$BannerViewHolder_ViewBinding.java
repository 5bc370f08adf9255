/*
 * Finds a feed banner row's icon, title, body and dismiss button and stores each on a
 * FeedBannerDelegate.BannerViewHolder. Unbind nulls all four fields, and works only once, since a
 * second call finds target cleared and throws.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class FeedBannerDelegate$BannerViewHolder_ViewBinding implements Unbinder {
  private FeedBannerDelegate.BannerViewHolder target;

  public FeedBannerDelegate$BannerViewHolder_ViewBinding(FeedBannerDelegate.BannerViewHolder target, View source) {
    this.target = target;

    // The icon must be an AppCompatImageView and the button an AppCompatImageButton; a missing id
    // or another view type makes the lookup throw.
    target.icon = Utils.findRequiredViewAsType(source, R.id.delegate_feed_banner_icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.delegate_feed_banner_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.delegate_feed_banner_body, "field 'body'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.delegate_feed_banner_button, "field 'button'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    FeedBannerDelegate.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.body = null;
    target.button = null;
  }
}
