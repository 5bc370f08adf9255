/*
 * Child-post view that differs from its AbstractChildPostView base only in the layout it reports:
 * getLayoutResource returns R.layout.view_post_reply_item, and each constructor forwards its
 * arguments unchanged to the matching base constructor.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbetra.base.R;

public class PostReplyView extends AbstractChildPostView {

    public PostReplyView(Context context) {
        super(context);
    }

    public PostReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayoutResource() {
        return R.layout.view_post_reply_item;
    }

}
