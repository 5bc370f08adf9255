/*
 * Keeps one mixed list in BaseRecyclerAdapter<Object>, where String items are section headers,
 * Hashtag items are tag rows, and the item's class alone picks the view type.
 * addTrendingAndFeaturedSection appends each section as a header followed by its tags, while
 * search results and the constructor's tags are appended bare. A row's rank is not stored; it is
 * found at bind time by walking back to the nearest header. Taps go to the Listener with the row's
 * Hashtag.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.AdapterSearchTagViewBinding;
import com.pelbetra.base.databinding.AdapterSearchTagViewHeaderBinding;
import com.pelbetra.base.models.Hashtag;

import java.util.List;
import java.util.Map;

/**
 * Hashtag search rows. Without a query it shows a featured and a trending section, each under a
 * header and ranked from 1; search results are listed without a header or rank.
 */
public class TagSearchAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * View type ids. Any item that is not a Hashtag gets the header type.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_HASHTAG = 1;

    /**
     * Keys of the map the search presenter builds from the featured and trending lists.
     */
    private static final String FEATURED = "featured";
    private static final String TRENDING = "trending";

    private Context context;
    private LayoutInflater inflater;
    private Listener listener;
    /**
     * Zero until setAccentColor is called, and a color int of zero is fully transparent. Rows
     * already drawn keep their old color until rebound, since the setter notifies nothing.
     */
    private int accentColor;

    public TagSearchAdapter(Context context, Listener listener, List<Hashtag> hashtags) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Tags given here are added with no header above them, so they show no rank.
        addAll(hashtags);
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Appends a page of search results; a tag already shown is not added again.
     */
    public void addSearchSection(List<Hashtag> hashtags) {
        addAll(hashtags);
    }

    /**
     * Appends the featured section, then the trending one; an empty or missing list adds no
     * section. A tag may be in both sections.
     */
    public void addTrendingAndFeaturedSection(Map<String, List<Hashtag>> sections) {
        addSection(context.getString(R.string.discover_featured), sections.get(FEATURED));
        addSection(context.getString(R.string.discover_trending), sections.get(TRENDING));
    }

    private void addSection(String header, List<Hashtag> hashtags) {
        // Returning early keeps a header from showing over an empty section.
        if (hashtags == null || hashtags.isEmpty()) {
            return;
        }

        add(header);
        for (Hashtag hashtag : hashtags) {
            add(hashtag);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (getItem(position) instanceof Hashtag) ? VIEW_TYPE_HASHTAG : VIEW_TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(AdapterSearchTagViewHeaderBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(AdapterSearchTagViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // Header items are the title Strings added by addSection.
            h.binding.header.setText((String) getItem(position));
            h.binding.header.setTextColor(accentColor);
            return;
        }

        Hashtag hashtag = (Hashtag) getItem(position);
        ViewHolder h = (ViewHolder) holder;
        // Ranks count within each section. In [Featured, a, b, Trending, c], b gets 2 and c gets
        // 1.
        int placement = getPlacement(position);

        h.binding.adapterSearchTagText.setText(hashtag.tag);
        // The icon stands for the "#", so the text is the bare tag.
        h.binding.adapterSearchTagIcon.setText("#");
        h.binding.adapterSearchTagIcon.setTextColor(accentColor);
        // Hashtags carry no post count, so the count line stays hidden.
        h.binding.adapterSearchTagHashtagCount.setVisibility(View.GONE);
        // A rank of 0 means there is no header above, so the number is hidden.
        h.binding.adapterSearchTagPlacementView.setVisibility(placement > 0 ? View.VISIBLE : View.GONE);
        h.binding.adapterSearchTagPlacementView.setText(String.valueOf(placement));

        // The click handler is set on every bind, so a reused holder reports the hashtag it now
        // shows. A null listener makes taps do nothing.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTouchHashtag(hashtag);
            }
        });
    }

    /**
     * The rank of the row within its section, from 1; 0 for a row under no header.
     */
    private int getPlacement(int position) {
        // Walks up from the row before this one. The first non-Hashtag found is the row's header,
        // and the distance to it is the rank. For b at position 2 above, i=1 is a tag and i=0 is
        // the header, so 2-0 gives 2. Each bind walks back over the whole section.
        for (int i = position - 1; i >= 0; i--) {
            if (!(getItem(i) instanceof Hashtag)) {
                return position - i;
            }
        }
        return 0;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final AdapterSearchTagViewHeaderBinding binding;

        HeaderViewHolder(AdapterSearchTagViewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSearchTagViewBinding binding;

        ViewHolder(AdapterSearchTagViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onTouchHashtag(Hashtag hashtag);
    }
}
