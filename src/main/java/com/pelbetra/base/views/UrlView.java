/*
 * Shows a link preview card: a Glide-loaded thumbnail, a title, a body text and a host line
 * beneath. The constructor reads two style flags, picks the small or normal layout and a plain or
 * shadowed background, and binds the child views. setPost and setChat either hide the view or
 * reset it with clearView, then pass the featured URL to setMeta, which fills the fields. setMeta
 * can also be called directly, and then nothing is reset first. useBottomDetail and
 * useUrlClickListener are read only in setMeta, so changing them affects later calls only.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbetra.base.R;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;

public class UrlView extends LinearLayout {

    @BindView(R.id.view_url_container)
    protected RelativeLayout urlContainer;

    @BindView(R.id.view_url_image_container)
    protected FrameLayout imageContainer;

    @BindView(R.id.view_url_image_placeholder)
    protected TextView placeholder;

    @BindView(R.id.view_url_image)
    protected ImageView image;

    @BindView(R.id.view_url_title)
    protected TextView title;

    @BindView(R.id.view_url_body)
    protected TextView body;

    @BindView(R.id.view_url_bottom_detail)
    protected RelativeLayout bottomDetail;

    @BindView(R.id.view_url_bottom_text)
    protected TextView bottomText;

    protected boolean useSmallLayout = false;
    protected boolean useShadowBorder = false;
    protected boolean useBottomDetail = true;
    protected boolean useUrlClickListener = false;

    public UrlView(Context context) {
        this(context, null);
    }

    public UrlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The styleable array is obtained from the theme with no default style, and it is recycled
        // in finally so it is released even if a read throws.
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs,
                        R.styleable.UrlView,
                        0,
                        0);

        try {
            // Index 1 of the UrlView styleable feeds useSmallLayout and index 0 feeds
            // useShadowBorder; both default to false when the attribute is absent.
            useSmallLayout = array.getBoolean(1, false);
            useShadowBorder = array.getBoolean(0, false);
        } finally {
            array.recycle();
        }

        // Inflation has to follow the attribute reads because the chosen layout and background
        // depend on both flags; changing useSmallLayout later never re-inflates.
        inflate(context);
    }

    private void inflate(Context context) {
        int layout;

        if (useSmallLayout) {
            layout = R.layout.view_url_small;
        } else {
            layout = R.layout.view_url;
        }

        LayoutInflater.from(getContext()).inflate(layout, this, true);
        // Binding must come before the background call below, since urlContainer stays null until
        // the fields are filled from the inflated layout.
        ButterKnife.bind(this, this);

        int background;

        if (useShadowBorder) {
            background = R.drawable.bg_url_view_shadow;
        } else {
            background = R.drawable.bg_url_view;
        }

        urlContainer.setBackground(ContextCompat.getDrawable(context, background));
    }

    /**
     * With the flag false, setMeta installs no click listeners but also leaves any listeners set
     * by an earlier call in place.
     */
    public void useUrlClickListener(boolean useUrlClickListener) {
        this.useUrlClickListener = useUrlClickListener;
    }

    public void useBottomDetail(boolean useBottomDetail) {
        this.useBottomDetail = useBottomDetail;
    }

    public void setPost(Post post) {
        // A missing post or featured URL hides the whole view. Otherwise the view is reset first,
        // so a blank title in the meta shows the default title rather than the previous item's.
        if (post == null || post.getFeaturedUrl() == null) {
            clearView(View.GONE);
        } else {
            clearView(View.VISIBLE);
            setMeta(post.getFeaturedUrl(), false);
        }
    }

    public void setChat(ChatMessage chat) {
        if (chat == null || chat.getFeaturedUrl() == null) {
            clearView(View.GONE);
        } else {
            clearView(View.VISIBLE);
            setMeta(chat.getFeaturedUrl(), false);
        }
    }

    public void setMeta(UrlMeta urlMeta, boolean preferUrlAsBody) {
        if (urlMeta != null) {
            String thumbnailUrl = urlMeta.getThumbnailUrl();

            // Glide loads the thumbnail asynchronously. Both callbacks return false so that Glide
            // still updates the image view itself; they only toggle the placeholder and the
            // container's backdrop color.
            Glide.with(getContext())
                    .load(thumbnailUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            placeholder.setVisibility(View.VISIBLE);

                            imageContainer.setBackgroundColor(
                                    ContextCompat.getColor(getContext(), R.color.image_no_color));

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            placeholder.setVisibility(View.INVISIBLE);

                            imageContainer.setBackgroundColor(
                                    ContextCompat.getColor(getContext(), R.color.white));

                            return false;
                        }
                    })
                    .into(image);

            if (!TextUtils.isEmpty(urlMeta.getTitle()))
                title.setText(urlMeta.getTitle());

            // Example: a description of "" or preferUrlAsBody set to true shows the raw URL as the
            // body; otherwise the description is shown.
            if (TextUtils.isEmpty(urlMeta.getDescription()) || preferUrlAsBody) {
                body.setText(urlMeta.getUrl());
            } else {
                body.setText(urlMeta.getDescription());
            }

            bottomDetail.setVisibility(useBottomDetail ? VISIBLE : GONE);
            // The host line is filled from UrlUtils.getCleanHost of the URL even when
            // useBottomDetail hides it.
            bottomText.setText(UrlUtils.getCleanHost(urlMeta.getUrl()));

            if (useUrlClickListener) {
                urlContainer.setOnClickListener(l -> UrlUtils.openUrl(getContext(), urlMeta.getUrl()));
                bottomDetail.setOnClickListener(l -> UrlUtils.openUrl(getContext(), urlMeta.getUrl()));
            }
        }
    }

    /**
     * Puts every field into its empty state and then applies the given visibility, so setPost and
     * setChat use it both to hide the view and to reset it before filling.
     */
    private void clearView(int visibility) {
        imageContainer.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.image_no_color));

        placeholder.setVisibility(View.VISIBLE);

        image.setImageDrawable(null);
        title.setText(R.string.view_url_default_title);
        body.setText(R.string.view_url_default_body);

        bottomDetail.setVisibility(View.GONE);
        bottomText.setText("");

        setVisibility(visibility);
    }
}
