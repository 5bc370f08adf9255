/*
 * Shows a feed of posts that may have one FeedBanner pinned at index 0. Each item's runtime class
 * and postType select a delegate: the banner, text, image, video or live delegate, or the empty
 * delegate for any other type. setBanner keeps the banner field and the head of the list in step,
 * and clear puts the stored banner back at the top.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.FeedBannerDelegate;
import com.pelbetra.base.adapters.delegates.PostImageDelegate;
import com.pelbetra.base.adapters.delegates.PostLiveDelegate;
import com.pelbetra.base.adapters.delegates.PostTextDelegate;
import com.pelbetra.base.adapters.delegates.PostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FeedBanner;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

import java.util.List;

public class PostBannerAdapter extends BaseDelegateAdapter<Model> {

    //types
    private static final int VIEW_TYPE_UNKNOWN = - 1;
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_POST_TEXT = 1;
    private static final int VIEW_TYPE_POST_IMAGE = 2;
    private static final int VIEW_TYPE_POST_VIDEO = 3;
    private static final int VIEW_TYPE_POST_LIVE = 4;
    /**
     * The banner most recently given to setBanner; null means no banner should be shown.
     */
    private FeedBanner feedBanner;

    public PostBannerAdapter(Context context, Community community, PostCardView.OnInteractionListener listener, FeedBannerDelegate.BannerInteractionsListener bannerListener) {
        super();
        addDelegate(new FeedBannerDelegate(context, bannerListener), VIEW_TYPE_BANNER);
        addDelegate(new PostTextDelegate(context, community, listener), VIEW_TYPE_POST_TEXT);
        addDelegate(new PostImageDelegate(context, community, listener), VIEW_TYPE_POST_IMAGE);
        addDelegate(new PostVideoDelegate(context, community, listener), VIEW_TYPE_POST_VIDEO);
        addDelegate(new PostLiveDelegate(context, community, listener), VIEW_TYPE_POST_LIVE);

        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
    }

    @Override
    public void clear() {
        // After the base class empties the list, the stored banner is put back so it stays first.
        super.clear();
        if(feedBanner != null){
            items.add(feedBanner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);
        if(model instanceof FeedBanner) {
            return VIEW_TYPE_BANNER;
        }
        // Any item that is not a FeedBanner is cast to Post, so another Model subclass in the list
        // would throw ClassCastException here.
        Post post = (Post)model;
        switch (post.postType) {
            case "text":
                return VIEW_TYPE_POST_TEXT;
            case "video":
                return VIEW_TYPE_POST_VIDEO;
            case "image":
                return VIEW_TYPE_POST_IMAGE;
            case "live": {
                return VIEW_TYPE_POST_LIVE;
            }
            default:
                return VIEW_TYPE_UNKNOWN;
        }
    }

    public List<Model> getItems() {
        return items;
    }

    /**
     * With null, removes the banner from index 0 if one is there. With a banner whose id differs
     * from the stored one, it replaces or inserts at index 0. With the same id, the list is left
     * alone, but the field still takes the new object.
     */
    public void setBanner(FeedBanner feedBanner) {
        if(feedBanner == null) {
            if(shouldRemoveFeedBanner()) {
                removeFeedBanner();
            }
        } else {
            if(shouldAddFeedBanner(feedBanner)) {
                addBanner(feedBanner);
            }
        }

        this.feedBanner = feedBanner;
    }

    private boolean shouldAddFeedBanner(FeedBanner feedBanner) {
        // Compares by id rather than by reference, so the stored banner's id must be non-null.
        return this.feedBanner == null || !this.feedBanner.id.equals(feedBanner.id);
    }

    private boolean shouldRemoveFeedBanner() {
        return !items.isEmpty() && items.get(0) instanceof FeedBanner;
    }

    private void addBanner(FeedBanner feedBanner) {
        // A banner already at index 0 is replaced in place and reported as changed, which avoids
        // having two banners at the top.
        if(shouldRemoveFeedBanner()) {
            items.set(0, feedBanner);
            notifyItemChanged(0);
        } else {
            items.add(0, feedBanner);
            notifyItemInserted(0);
        }
    }

    private void removeFeedBanner() {
        items.remove(0);
        notifyItemRemoved(0);
    }

    /**
     * Finds the first post that is neither a comment nor featured, skipping the banner and
     * featured posts at the top.
     */
    public int findFirstUnsponsoredIndex() {
        return findFirst(item -> item instanceof Post && !((Post)item).isComment() && !((Post)item).featured);
    }

    public String getMinId(){
        // Needs a non-empty list, since get(-1) throws. If the banner is the only item, its id is
        // returned.
        return items.get(items.size() - 1).id;
    }

}
