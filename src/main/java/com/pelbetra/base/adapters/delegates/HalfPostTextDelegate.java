/*
 * Takes posts whose postType is "text" and binds a half card from the user view, the text view
 * and, when a group was given, the pinned tag. Access is decided at bind time and frozen into the
 * click handler, which either opens the post and logs trackingEvent or shows the paywall. It has
 * no image or premium pill, and it keeps no Context beyond what it passes to the base class.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.databinding.DelegateHalfPostTextBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter delegate that renders a post whose postType is "text" as a half-width card with user,
 * text and an optional pinned tag.
 */
public class HalfPostTextDelegate extends AdapterDelegate<Model> {
    private Community community;
    private PostCardView.OnInteractionListener listener;
    private String trackingEvent;
    /**
     * Null unless given to the five-argument constructor, and then the pinned tag never shows.
     */
    private Group group;

    public HalfPostTextDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent) {
        this(context, community, listener, trackingEvent, null);
    }

    /**
     * Passing a group enables the pinned tag.
     */
    public HalfPostTextDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String trackingEvent, Group group) {
        super(context);
        this.community = community;
        this.listener = listener;
        this.trackingEvent = trackingEvent;
        this.group = group;
    }

    @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
        // Only an exact "text" postType matches, and a null postType does not.
        return (item instanceof Post) && "text".equals(((Post) item).postType);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(DelegateHalfPostTextBinding.inflate(inflater, parent, false));
    }

    @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
        DelegateHalfPostTextBinding b = ((ViewHolder) holder).binding;
        Post post = (Post) item;

        b.delegateHalfPostTextUserView.setup(post, community, listener);
        b.delegateHalfPostTextTextView.setup(post, community, listener);

        // Both conditions are needed: a pinned post in a delegate without a group gets no tag, and
        // an unpinned post never does.
        if (group != null && post.getPinnedAt() != null) {
            b.delegateHalfPostTextPinnedTagView.setUpView(group);
            b.delegateHalfPostTextPinnedTagView.setVisibility(View.VISIBLE);
        } else {
            b.delegateHalfPostTextPinnedTagView.setVisibility(View.GONE);
        }

        // A tap anywhere opens the post and logs it if accessible, otherwise shows the paywall.
        final boolean canAccess = listener.canAccess("access_paid", post.getHRN(), post);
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

        holder.itemView.setOnClickListener(itemClickListener);
        // The text view gets the same handler, so a tap on the text opens the post like a tap on
        // the card.
        b.delegateHalfPostTextTextView.setOnClickListener(itemClickListener);
        // Sent on every bind, so a card scrolled back into view is reported again.
        listener.logImpression(holder.itemView, post);
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override public void onDestroy() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DelegateHalfPostTextBinding binding;

        ViewHolder(DelegateHalfPostTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
