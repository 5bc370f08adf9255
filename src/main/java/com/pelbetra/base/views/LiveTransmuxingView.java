/*
 * Shows the transmuxing layout only for a post that is live but not streaming, the same state in
 * which LiveBadgeView uses its grey badge. The constructor inflates the layout into this view and
 * binds its root.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Post;

public class LiveTransmuxingView extends RelativeLayout {

    @BindView(R.id.view_live_transmuxing_root)
    protected RelativeLayout root;

    public LiveTransmuxingView(Context context) {
        this(context, null);
    }

    public LiveTransmuxingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveTransmuxingView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_live_transmuxing, this, true);
        ButterKnife.bind(this, this);
    }

    public void setPost(Post p) {
        // Visible only when isLive is true and isStreaming is false; every other combination hides
        // it.
        setVisibility(p.isLive() && !p.isStreaming() ? VISIBLE : GONE);
    }

}
