/*
 * Chosen for an item purely by its type. At bind time it fills its card from the Hashtag and from
 * the Community given at construction. A tap goes to the shared PostCardView listener, which both
 * opens the tag and receives the log event.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelbetra.base.databinding.DelegateHalfHashtagBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.views.PostCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delegate that renders any Hashtag item as a half-width discover card with the tag, its
 * description and the community icon.
 */
public class HalfHashtagDelegate extends AdapterDelegate<Model> {
    private final Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public HalfHashtagDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
        // Position and the rest of the list are ignored, so every Hashtag in the list gets this
        // card.
        return item instanceof Hashtag;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(DelegateHalfHashtagBinding.inflate(inflater, parent, false));
    }

    @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
        DelegateHalfHashtagBinding b = ((ViewHolder) holder).binding;
        Hashtag hashtag = (Hashtag) item;

        // The title uses getDisplayTag, while a tap passes the raw tag field to the listener.
        b.delegateHalfHashtagHashtag.setText(hashtag.getDisplayTag());
        // The color comes from the community, not from the hashtag.
        b.delegateHalfHashtagHashtag.setTextColor(community.getAccentColor());
        b.delegateHalfHashtagDescription.setText(hashtag.tagDescription);

        // Every card shows the same community icon, loaded by Glide into the card's icon view.
        Glide.with(context)
            .load(community.getIcon().getSquare())
            .into(b.delegateHalfHashtagUserIcon);

        // Tapping the card opens the hashtag and logs "discover_card_viewed" with type "hashtag".
        holder.itemView.setOnClickListener(v -> {
            listener.hashtag(hashtag.tag);

            Map<String, Object> eventParameters = new HashMap<>();
            eventParameters.put("type", "hashtag");
            listener.logEvent("discover_card_viewed", eventParameters);
        });
    }

    /**
     * No resources are held per holder, so there is nothing to release on recycle or destroy.
     */
    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override public void onDestroy() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DelegateHalfHashtagBinding binding;

        ViewHolder(DelegateHalfHashtagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
