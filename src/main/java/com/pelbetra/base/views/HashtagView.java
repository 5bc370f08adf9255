/*
 * Card that shows a hashtag's display tag as its title and the tag's description text below it,
 * redrawn each time a hashtag is set.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Hashtag;

public class HashtagView extends RelativeLayout {

    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.description)
    protected TextView mDescription;
    /**
     * Last hashtag passed to setHashtag; it is null until then and getHashtag returns it as is.
     */
    private Hashtag mHashtag;

    public HashtagView(Context context) {
        super(context);
        init();
    }

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HashtagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor inflates and binds here, so mTitle and mDescription exist before
     * setHashtag can run.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_hashtag, this, true);
        ButterKnife.bind(this);
    }

    public void setHashtag(Hashtag hashtag) {
        mHashtag = hashtag;
        redraw();
    }

    public Hashtag getHashtag() {
        return mHashtag;
    }

    private void redraw() {
        // Check data
        if (mHashtag == null) {
            return;
        }

        // Redraw it all
        mTitle.setText(mHashtag.getDisplayTag());
        mDescription.setText(mHashtag.tagDescription);
    }

}
