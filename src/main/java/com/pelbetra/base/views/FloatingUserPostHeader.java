/*
 * Shows a card above a thread with the icon and name of a post's author and a relative publish
 * time, such as "3 hours ago". setUp rebuilds the card's content for each post it is given,
 * choosing one of two layouts depending on whether that post is a comment. A tap on the card goes
 * through onAction to whatever listener setAction stored, so the listener can be set before or
 * after setUp.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.pelbetra.base.databinding.ViewFloatingUserHeaderCommentBinding;
import com.pelbetra.base.databinding.ViewFloatingUserHeaderPostBinding;
import com.pelbetra.base.models.Post;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Card floating over a thread that names the author of the post above it and when it was
 * published; a tap runs the action, usually going back to that post.
 */
public class FloatingUserPostHeader extends FrameLayout {

    /**
     * One formatter is kept for the view and reused by every setUp call.
     */
    private final PrettyTime prettyTime = new PrettyTime();
    /**
     * Null until setAction is called; a tap then does nothing.
     */
    private OnClickListener action;

    public FloatingUserPostHeader(Context context) {
        this(context, null);
    }

    public FloatingUserPostHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingUserPostHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the header for the post, with the comment layout when the post is itself a comment.
     */
    public void setUp(Post post) {
        // Clears the layout from the previous setUp, so calling it again replaces the card instead
        // of adding a second one.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (post.isComment()) {
            ViewFloatingUserHeaderCommentBinding binding = ViewFloatingUserHeaderCommentBinding.inflate(inflater, this);
            // Glide loads the author's square icon without blocking and places it in the view when
            // it is ready.
            Glide.with(getContext()).load(post.getUser().getSquareIcon()).into(binding.viewFloatingUserHeaderIcon);
            binding.viewFloatingUserHeaderName.setText(post.getUser().getName());
            // The publish time is shown relative to now, so it is only as fresh as the last setUp
            // call.
            binding.viewFloatingUserHeaderDate.setText(prettyTime.format(post.getPublishedAt().toDate()));
            // The tap reads action when it happens, so a later setAction still takes effect.
            binding.viewFloatingUserHeaderCard.setOnClickListener(v -> onAction());
        } else {
            ViewFloatingUserHeaderPostBinding binding = ViewFloatingUserHeaderPostBinding.inflate(inflater, this);
            Glide.with(getContext()).load(post.getUser().getSquareIcon()).into(binding.viewFloatingUserHeaderIcon);
            binding.viewFloatingUserHeaderName.setText(post.getUser().getName());
            binding.viewFloatingUserHeaderDate.setText(prettyTime.format(post.getPublishedAt().toDate()));
            binding.viewFloatingUserHeaderCard.setOnClickListener(v -> onAction());
        }
    }

    public void setAction(OnClickListener action) {
        this.action = action;
    }

    private void onAction() {
        if (action != null) {
            // The header itself is passed as the clicked view, not the inner card.
            action.onClick(this);
        }
    }
}
