/*
 * Draws feed banners inside a list of mixed Model items and routes taps back to a
 * BannerInteractionsListener. isDelegateForItem claims items by their FeedBanner class, and
 * onCreateViewHolder inflates the banner layout. onBindViewHolder fills the icon, title and body,
 * then wires the row and the dismiss button to the listener for that banner.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.FeedBanner;
import com.pelbetra.base.models.Model;

import java.util.List;

public class FeedBannerDelegate extends AdapterDelegate<Model> {

  /**
   * Receives a tap on the whole banner, or on its dismiss button together with the button view
   * that was tapped.
   */
  public interface BannerInteractionsListener {
    void onBannerClick(FeedBanner feedBanner);

    void onBannerDismiss(View view, FeedBanner feedBanner);
  }

  private Context context;
  private BannerInteractionsListener listener;

  public FeedBannerDelegate(Context context, BannerInteractionsListener listener) {
    super(context);
    this.context = context;
    this.listener = listener;
  }

  @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
    return item instanceof FeedBanner;
  }

  @Override public BannerViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_feed_banner, parent, false);
    return new BannerViewHolder(view);
  }

  @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
    BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
    FeedBanner feedBanner = (FeedBanner) item;
    // TextUtils.isEmpty treats a null and an empty icon address alike, and either one shows the
    // app launcher icon instead.
    Glide.with(context).load(
        TextUtils.isEmpty(feedBanner.getBannerIcon().getStandardResolution())
            ? R.mipmap.ic_launcher
            : feedBanner.getBannerIcon().getStandardResolution()).into(bannerViewHolder.icon);
    bannerViewHolder.title.setText(feedBanner.getTitle());
    bannerViewHolder.body.setText(feedBanner.getBody());
    // GONE also takes the button out of the layout, so a banner that cannot be dismissed leaves no
    // empty slot.
    bannerViewHolder.button.setVisibility(feedBanner.isDismissible() ? View.VISIBLE : View.GONE);
    // Listeners are set anew on each bind and capture the current banner, so a reused holder
    // reports the item it now shows.
    bannerViewHolder.itemView.setOnClickListener(view -> listener.onBannerClick(feedBanner));
    bannerViewHolder.button.setOnClickListener(view -> listener.onBannerDismiss(view, feedBanner));
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {

  }

  public static class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.delegate_feed_banner_icon) AppCompatImageView icon;
    @BindView(R.id.delegate_feed_banner_title) protected TextView title;
    @BindView(R.id.delegate_feed_banner_body) protected TextView body;
    @BindView(R.id.delegate_feed_banner_button) protected AppCompatImageButton button;

    public BannerViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override public void onDestroy() {}
}
