/*
 * Shows an attachment count badge on posts with more than one attachment, after inflating its
 * layout into itself and binding the count text view.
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
import com.pelbetra.base.models.Post;

public class MultiMediaIconView extends RelativeLayout {

    @BindView(R.id.view_multi_media_icon_text)
    protected TextView textView;

    public MultiMediaIconView(Context context) {
        this(context, null);
    }

    public MultiMediaIconView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MultiMediaIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_multi_media_icon, this, true);
        ButterKnife.bind(this, this);
    }

    public void setPost(Post p) {
        int length = p.getAttachments().size();
        // One attachment or none hides the badge.
        this.setVisibility(length > 1 ? VISIBLE : GONE);
        // Counts above 9 read '9+', so 12 shows '9+' and 3 shows '3'; the text is set even while
        // the view is hidden.
        textView.setText(length > 9 ? "9+" : String.valueOf(length));
    }
}
