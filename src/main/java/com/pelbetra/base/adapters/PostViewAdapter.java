/*
 * Shows one post as a header, followed by its comments and replies. The header delegate is chosen
 * once, from the type of the first post given to updateHeader, and is registered under the
 * matching view type. The fixed comment and empty delegates handle the other rows. After clear,
 * index 0 holds headerPost and the rows after it are the list items. The empty-state,
 * radius-animation and video-header calls are passed to the header delegate and do nothing until
 * one exists.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AbstractPostHeaderDelegate;
import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.PostCommentDelegate;
import com.pelbetra.base.adapters.delegates.PostHeaderImageDelegate;
import com.pelbetra.base.adapters.delegates.PostHeaderTextDelegate;
import com.pelbetra.base.adapters.delegates.PostHeaderVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.MediaControllable;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.PostVideoView;

import java.util.ArrayList;
import java.util.Collection;

public class PostViewAdapter extends BaseDelegateAdapter<Post> {


    private PostCardView.OnInteractionListener cardListener;
    private PostVideoView.OnInteractionListener videoListener;


    protected static final int TYPE_UNKNOWN = 4;
    protected static final int TYPE_POST_VIDEO = 2;
    protected static final int TYPE_POST_IMAGE = 1;
    protected static final int TYPE_POST_TEXT = 0;
    protected static final int TYPE_COMMENT = 3;

    /**
     * Null until updateHeader runs for the first time. Each call below that uses it checks for
     * null first.
     */
    protected AbstractPostHeaderDelegate delegate;
    private boolean showFollow;
    private Context context;
    private Community community;
    /**
     * The post shown as the header. clear puts it back at index 0, even while it is still null.
     */
    private Post headerPost;

    public PostViewAdapter(Context context, Community community, boolean showFollow, PostCardView.OnInteractionListener listener, PostVideoView.OnInteractionListener videoListener) {
        super();

        this.context = context;
        this.cardListener = listener;
        this.videoListener = videoListener;
        this.community = community;
        this.showFollow = showFollow;
        this.headerPost = null;

        addDelegate(new PostCommentDelegate(context, community, listener), TYPE_COMMENT);
        addDelegate(AdapterDelegate.emptyDelegate(context), TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Post post = getItem(position);
        // A null item can appear at index 0 when clear runs before any header is set.
        if(post == null) return TYPE_UNKNOWN;

        if(post.isComment() || post.isReply()){
            return TYPE_COMMENT;
        }
        switch (post.postType) {
            case "text":
                return TYPE_POST_TEXT;
            case "video":
                return TYPE_POST_VIDEO;
            case "image":
                return TYPE_POST_IMAGE;
            // Live posts share the video type because initializeDelegateForPost registers the
            // video header delegate for both "video" and "live".
            case "live": {
                return TYPE_POST_VIDEO;
            }
            default:
                return TYPE_UNKNOWN;
        }
    }

    @Override
    public void addAll(Collection<? extends Post> collection) {
        // Returning early on an empty collection avoids reporting an insert of zero rows.
        if(collection.isEmpty()) return;
        int len = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(len, collection.size());
    }

    @Override
    public void clear() {
        int len = items.size();
        // Starts a new list that holds only the header. For example, with five items the call
        // reports four rows removed starting at position 1, and row 0 stays in place.
        items = new ArrayList<>();
        items.add(headerPost);
        notifyItemRangeRemoved(1, len - 1);
    }

    @Override
    public boolean update(Post post) {
        // The header is checked first, so a header post that equals a list item updates the header
        // rather than the list.
        if(headerPost != null && headerPost.equals(post)){
            updateHeader(post);
            return true;
        }

        int index = items.indexOf(post);
        if(index >= 0){
            // Keeps the latestComments of the stored copy, because the incoming post replaces it
            // through set. The match uses Post.equals.
            post.latestComments = items.get(index).latestComments;
            set(index, post);
            return true;
        }
        return false;
    }

    public Post getHeaderPost(){
        return headerPost;
    }

    public void updateHeader(Post post){

        //a delegate has not been initialized. this is only done on the first
        //header event to make sure we create the correct layout for the header post
        if(headerPost == null){
            initializeDelegateForPost(post);
        }

        headerPost = post;

        //try to update the header post, or else give it to the generic post card delegate
        if(delegate != null && !delegate.updateHeaderView(post)){
            // If the header delegate cannot show this post in its header view, the post is added
            // to the list as an ordinary item.
            super.add(post);
        }
    }

    public void drawEmptyState(boolean show){
        if(delegate != null){
            delegate.drawEmptyState(show);
        }
    }
    public void drawRadiusAnimation(final int progress){
        if (delegate != null){
            delegate.drawRadiusAnimation(progress);
        }
    };

    public MediaControllable getVideoHeader(){
        return (delegate != null) ? delegate.getVideoHeader() : null;
    }

    /**
     * Throws IllegalArgumentException for any postType other than text, video, live or image.
     * Because this runs only while headerPost is null, later header posts of another type still
     * use the first delegate.
     */
    private void initializeDelegateForPost(Post post){
        switch (post.postType) {
            case "text":
                addDelegate(delegate = new PostHeaderTextDelegate(context, community, showFollow, cardListener), TYPE_POST_TEXT);
                break;
            case "video":
            case "live":
                addDelegate(delegate = new PostHeaderVideoDelegate(context, community, showFollow, cardListener, videoListener), TYPE_POST_VIDEO);
                break;
            case "image":
                addDelegate(delegate = new PostHeaderImageDelegate(context, community, showFollow, cardListener), TYPE_POST_IMAGE);
                break;
            default:
                throw new IllegalArgumentException("View type know known");
        }
    }
}
