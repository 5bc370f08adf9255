/*
 * Renders a reply-type post as a comment card followed by up to three of its latest comments, and
 * adds a tappable summary of the hidden replies when more exist. Holders are reused, so each bind
 * first empties the reply container. Each nested reply is inserted at index 0, and the summary is
 * then inserted at index 0 above all of them. Every card shown is reported through the listener's
 * logImpression, and tapping the summary opens the comments screen for the post.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.text.style.RoundedBackgroundSpan;
import com.pelbetra.base.utils.HumanNumbers;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.PostCommentView;
import com.pelbetra.base.views.PostReplyView;

import java.util.List;

public class PostCommentDelegate extends AdapterDelegate<Post> {

    /**
     * Caps the nested replies built per row; it is also the childrenCount threshold for adding the
     * remaining-replies summary.
     */
    private static final int MAX_INCLUDED_COMMENT_COUNT = 3;
    private Context context;
    private Community community;
    private PostCardView.OnInteractionListener listener;

    public PostCommentDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super(context);
        this.context = context;
        this.community = community;
        this.listener = listener;
    }

    @Override
    public boolean isDelegateForItem(Post item, int position, List<Post> items) {
        // Claims only items whose isReply() is true; root posts go to the header delegates.
        return item.isReply();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.delegate_post_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Post post, int position, RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.postReplyView.setup(post, community, listener);
        // A recycled holder still holds the previous post's reply and summary views, so they must
        // go before new ones are added.
        if (holder.replyLayout.getChildCount() > 0) {
            holder.replyLayout.removeAllViews();
        }
        listener.logImpression(holder.postReplyView, post);
        if (post.hasComments()) {
            int showedComments = 0;
            for (Post reply : post.latestComments) {
                showedComments++;
                PostReplyView replyView = new PostReplyView(context);
                replyView.setup(reply, community, listener);
                // Index 0 places each later reply above the earlier ones, so the first entry of
                // latestComments ends up at the bottom.
                holder.replyLayout.addView(replyView, 0);
                // The impression is logged with the parent post, not with the reply being shown.
                listener.logImpression(replyView, post);
                // The count is raised before this check, so the loop stops after exactly three
                // views; with fewer comments it simply runs out.
                if (showedComments == MAX_INCLUDED_COMMENT_COUNT) {
                    break;
                }
            }
            // Example: childrenCount 10 with 3 shown gives remaining 7 and adds a summary. With
            // childrenCount 2, no summary is added at all.
            if (post.childrenCount >= MAX_INCLUDED_COMMENT_COUNT) {
                int remaining = post.childrenCount - showedComments;
                if (remaining > 0) {
                    // Inserted after the replies at index 0, so the summary row sits at the top of
                    // the container.
                    holder.replyLayout.addView(this.generateShowRepliesView(post, holder.replyLayout, remaining, post.getVerifiedCommentUser()), 0);
                }
            }
        }
    }

    /**
     * Builds the summary row from the pluralized count text. A rounded accent-colored badge covers
     * the start of the text. After that it appends either the verified-user line, tinted in the
     * accent color, or an ellipsis.
     */
    private View generateShowRepliesView(final Post post, ViewGroup viewGroup, int remainingReplies, String verifiedUser) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_previous_replies, viewGroup, false);
        TextView showPreviousRepliesText = view.findViewById(R.id.view_previous_replies_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getResources().getQuantityString(R.plurals.previous_replies, remainingReplies, HumanNumbers.format(remainingReplies)));
        // The badge covers the raw number's digit count plus one character from the start; for 7
        // remaining that is characters 0 and 1.
        builder.setSpan(new RoundedBackgroundSpan(community.getAccentColor(), Color.WHITE), 0, String.valueOf(remainingReplies).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        if (verifiedUser != null) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(community.getAccentColor());
            builder.append(context.getString(R.string.previous_replies_verified, verifiedUser));
            // The tinted range is counted back from the end of the builder. Example: with a
            // 4-character name and a builder 40 long, characters 33 to 38 are tinted.
            builder.setSpan(colorSpan, builder.length() - 3 - verifiedUser.length(), builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(context.getString(R.string.ellipsis));
        }
        showPreviousRepliesText.setText(builder);
        // The lambda captures this post, so a tap opens the comments for the post bound when the
        // row was built.
        view.setOnClickListener(v -> {
            Intent commentsIntent = IntentFactory.comments(context, post.id, false, true);
            context.startActivity(commentsIntent);
        });
        return view;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Holds the comment card and the container that receives the nested reply views and the
     * summary row; ButterKnife fills both fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_post_comment_comment_view)
        PostCommentView postReplyView;
        @BindView(R.id.delegate_post_comment_reply_layout)
        LinearLayout replyLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
