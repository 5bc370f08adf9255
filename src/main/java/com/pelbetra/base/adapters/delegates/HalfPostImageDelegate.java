/*
 * Takes posts whose postType is "image" and binds each into a half card. Glide loads the standard
 * media with the first attachment's preview as placeholder, the user and text views and the multi
 * badge set themselves up from the post, and the listener decides access. The access result found
 * at bind time decides whether a tap opens and logs the post or shows the paywall. Every bind also
 * reports an impression.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbetra.base.databinding.DelegateHalfPostImageBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter delegate that renders a post whose postType is "image" as a half-width card with its
 * first image, badges, text and an optional pinned tag.
 */
public class HalfPostImageDelegate extends AdapterDelegate<Model> {
    private final Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;
    /**
     * Event name logged, with type "post", each time a post is opened. The screen that builds the
     * delegate chooses it.
     */
    private String trackingEvent;
    /**
     * Null unless the five-argument constructor got a group, and while it is null the pinned tag
     * is always hidden.
     */
    private Group group;

    public HalfPostImageDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent) {
        this(context, community, listener, trackingEvent, null);
    }

    /**
     * Passing a group enables the pinned tag.
     */
    public HalfPostImageDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent, Group group) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
        this.trackingEvent = trackingEvent;
        this.group = group;
    }

    @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
        // A Post with any other postType, including null, is not claimed.
        return (item instanceof Post) && "image".equals(((Post) item).postType);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(DelegateHalfPostImageBinding.inflate(inflater, parent, false));
    }

    @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
        DelegateHalfPostImageBinding b = ((ViewHolder) holder).binding;
        Post post = (Post) item;

        // The first attachment's preview shows while its image loads.
        String url = post.getStandardMedia();
        // With no standard media URL, the image view gets no new load on this bind.
        if (!TextUtils.isEmpty(url)) {
            Drawable placeholder = post.getFirstAttachment().getPreview(context);
            Glide.with(context)
                .load(url)
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(b.delegateHalfPostImageImage);
        }

        b.delegateHalfPostImageUserView.setup(post, community, listener);
        b.delegateHalfPostImageTextView.setup(post, community, listener);
        b.delegateHalfPostImageMultiBadge.setPost(post);

        // Access is checked once per bind with the "access_paid" rule and the post's HRN. The
        // click handler reuses this value, so a change in access shows only after the next bind.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);
        b.delegateHalfPostImagePremiumPill.setVisibility(!canAccess ? View.VISIBLE : View.GONE);

        // The tag needs both a group and a pinned date. For example, a pinned post in a delegate
        // built without a group shows no tag.
        if (group != null && post.getPinnedAt() != null) {
            b.delegateHalfPostImagePinnedTagView.setUpView(group);
            b.delegateHalfPostImagePinnedTagView.setVisibility(View.VISIBLE);
        } else {
            b.delegateHalfPostImagePinnedTagView.setVisibility(View.GONE);
        }

        // A tap anywhere opens the post and logs it if accessible, otherwise shows the paywall.
        View.OnClickListener itemClickListener = v -> {
            if (canAccess) {
                listener.onContentClicked(post, holder.itemView);
                Map<String, Object> eventParameters = new HashMap<>();
                eventParameters.put("type", "post");
                listener.logEvent(trackingEvent, eventParameters);
            } else {
                listener.showPaywall(post);
            }
        };

        // The text and image views get the same handler, so a tap on either acts like a tap on the
        // card.
        holder.itemView.setOnClickListener(itemClickListener);
        b.delegateHalfPostImageTextView.setOnClickListener(itemClickListener);
        b.delegateHalfPostImageImage.setOnClickListener(itemClickListener);
        // Reported on each bind, so scrolling back to a card reports it again.
        listener.logImpression(holder.itemView, post);
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override public void onDestroy() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DelegateHalfPostImageBinding binding;

        ViewHolder(DelegateHalfPostImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
