/*
 * Renders a Post whose postType is "video" as a card in a delegate-based RecyclerView adapter.
 * onCreateViewHolder inflates the card layout, and the ViewHolder's annotated fields are bound in
 * its constructor. onBindViewHolder then fills those views from the post: thumbnail, user and text
 * views, badges, premium pill and pinned tag. The shared OnInteractionListener decides paid
 * access, receives clicks and tracking events, and logs impressions. The optional Group only
 * controls whether the pinned tag can appear.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.views.HalfPostTextView;
import com.pelbetra.base.views.HalfUserView;
import com.pelbetra.base.views.LiveBadgeView;
import com.pelbetra.base.views.MultiMediaIconView;
import com.pelbetra.base.views.PinnedTagView;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.PremiumPillView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HalfPostVideoDelegate extends AdapterDelegate<Model> {
    private final Context context;
    /**
     * Passed to the user and text views, and supplies the accent color behind live posts.
     */
    private Community community;
    private PostCardView.OnInteractionListener listener;
    /**
     * Event name logged when a card the viewer can access is clicked.
     */
    private String trackingEvent;
    /**
     * Stays null when the four-argument constructor is used, and then the pinned tag is always
     * hidden.
     */
    private Group group;

    public HalfPostVideoDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
        this.trackingEvent = trackingEvent;
    }

    public HalfPostVideoDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent, Group group) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
        this.trackingEvent = trackingEvent;
        this.group = group;
    }

    @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
        // "video".equals(...) is false for a null postType. Non-Post items and other post types
        // are therefore left to other delegates.
        return (item instanceof Post) ? "video".equals(((Post) item).postType) : false;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.delegate_half_post_video, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
        ViewHolder h = (ViewHolder) holder;
        Post post = (Post) item;

        // Defaults are the first attachment's preview as placeholder and the media thumbnail as
        // URL. Both are replaced below when the post has its own thumbnail.
        Drawable placeholder = post.getFirstAttachment().getPreview(context);
        String url = post.getMedia().getThumbnail();

        if (post.hasThumbnail()) {
            url = post.getThumbnail().getAttachment().getStandardResolution();
            placeholder = post.getThumbnail().getPreview(context);
        }

        // A null or empty URL skips the Glide request entirely, so the placeholder is not applied
        // either.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(h.image);
        }

        h.userView.setup(post, community, listener);
        h.postTextView.setup(post, community, listener);

        h.liveBadge.setPost(post);
        h.liveBadge.setSmall(true);
        // Live posts show the community accent color darkened by factor 0.5 behind the image.
        // Other posts show the media filler color.
        h.image.setBackgroundColor(post.isLive() ? ColorUtils.darkenColor(community.getAccentColor(), 0.5f) : ContextCompat.getColor(context, R.color.background_media_filler));

        h.multiBadge.setPost(post);

        // Checked once per bind and captured by the click listener below. Access is not
        // re-evaluated at click time, only on the next bind.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);
        h.premiumPill.setVisibility(!canAccess ? View.VISIBLE : View.GONE);

        // The tag needs both a group and a non-null pinnedAt. Otherwise it is hidden, which also
        // resets a recycled holder.
        if (group != null && post.getPinnedAt() != null) {
            h.pinnedTag.setUpView(group);
            h.pinnedTag.setVisibility(View.VISIBLE);
        } else {
            h.pinnedTag.setVisibility(View.GONE);
        }

        // One listener shared by three views. Accessible posts open the content and log
        // trackingEvent with type "post". Otherwise the paywall is shown for this post.
        View.OnClickListener itemClickListener = v -> {
            if (canAccess) {
                listener.onContentClicked(post, h.itemView);
                Map<String, Object> eventParameters = new HashMap<>();
                eventParameters.put("type", "post");
                listener.logEvent(trackingEvent, eventParameters);
            } else {
                listener.showPaywall(post);
            }
        };

        // Replaced on every bind so the lambda refers to the current post and access result, not
        // those of a previous item in this holder.
        h.itemView.setOnClickListener(itemClickListener);
        h.postTextView.setOnClickListener(itemClickListener);
        h.image.setOnClickListener(itemClickListener);
        // Runs on every bind, so rebinding the same post logs another impression.
        listener.logImpression(h.itemView, post);
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override public void onDestroy() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_half_post_video_live_badge) protected LiveBadgeView liveBadge;
        @BindView(R.id.delegate_half_post_video_multi_badge) protected MultiMediaIconView multiBadge;
        @BindView(R.id.delegate_half_post_video_premium_pill) protected PremiumPillView premiumPill;
        @BindView(R.id.delegate_half_post_video_thumbnail) protected AppCompatImageView image;
        @BindView(R.id.delegate_half_post_video_user_view) protected HalfUserView userView;
        @BindView(R.id.delegate_half_post_video_text_view) protected HalfPostTextView postTextView;
        @BindView(R.id.delegate_half_post_video_pinned_tag_view) protected PinnedTagView pinnedTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
