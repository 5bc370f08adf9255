/*
 * Shows a comment row, taking its behaviour from AbstractChildPostView and supplying only the
 * layout resource.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbetra.base.R;

/**
 * Comment rows reuse everything from AbstractChildPostView and differ only in the layout they
 * inflate.
 */
public class PostCommentView extends AbstractChildPostView {

    public PostCommentView(Context context) {
        super(context);
    }

    public PostCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayoutResource() {
        // The base class inflates this layout, which sets the comment row apart from other child
        // posts.
        return R.layout.view_post_comment_item;
    }

}
