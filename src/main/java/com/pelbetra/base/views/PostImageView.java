/*
 * Shows the image of an image post inside the media post base. Its layout is inflated during
 * construction, and init binds that layout. setPost sizes the image from the post, loads it with a
 * placeholder and shows or hides the premium pill. The overrides carry the base class's sponsor,
 * multi-media icon and size requests to this layout's views.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewPostImageBinding;
import com.pelbetra.base.models.Attachment;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

/**
 * Image of an image post, sized from the post's dimensions, with sponsor, multi-media and premium
 * overlays.
 */
public class PostImageView extends AbstractMediaPostView {

    /**
     * Cannot be final because it is set in init, which runs during the superclass constructor.
     */
    private ViewPostImageBinding binding;

    public PostImageView(Context context, Community community, Post post, boolean hasAccess) {
        super(context, community, post, hasAccess);
    }

    public PostImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the AbstractPostView constructor, before setPost.
     */
    @Override
    void init() {
        super.init();
        // The layout's root is expected to be this view's first child by the time super.init
        // returns.
        binding = ViewPostImageBinding.bind(getChildAt(0));
    }

    @Override
    int getLayoutResource() {
        return R.layout.view_post_image;
    }

    @Override
    public void setPost(Post post, boolean hasAccess) {
        super.setPost(post, hasAccess);

        // A null post leaves the image, size and pill as they were.
        if (post != null) {
            // Sizes the image from the post before loading, so the space is reserved before the
            // image arrives.
            layoutMedia(post);

            Attachment attachment = post.getFirstAttachment();
            // The attachment preview stands in while the image loads.
            Drawable placeHolder = attachment != null ? attachment.getPreview(getContext()) : null;
            Glide.with(getContext())
                    .load(post.getStandardMedia())
                    .apply(RequestOptions.placeholderOf(placeHolder))
                    .into(binding.viewPostImageImageView);

            // The premium pill marks a post the viewer cannot open in full.
            binding.viewPostImagePremiumPill.setVisibility(hasAccess ? GONE : VISIBLE);
        }
    }

    @Override
    public void setMultiMediaListener(OnClickListener multiMediaListener) {
        // Only a tap on the multi-media icon reaches the listener; the image itself does not.
        binding.viewPostImageMultiIcon.setOnClickListener(multiMediaListener);
    }

    @Override
    protected void setMultiMediaIcon(Post post) {
        binding.viewPostImageMultiIcon.setPost(post);
    }

    @Override
    protected void setSponsor(Post post) {
        // The sponsor view is shown only for sponsored posts, but the logo below is loaded
        // whenever it is not empty.
        binding.viewPostImageSponsorView.setVisibility(post.isSponsored() ? VISIBLE : GONE);
        String logo = post.getSponsorLogo().getStandardResolution();
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(getContext()).load(logo).into(binding.viewPostImageSponsorView);
        }
    }

    @Override
    protected void setContentViewMinimumSize(int width, int height) {
        // Only the image is resized, not the whole view.
        ViewGroup.LayoutParams imageParams = binding.viewPostImageImageView.getLayoutParams();
        // The layout parameters are changed in place and then set again so the view is laid out
        // with the new size.
        imageParams.height = height;
        imageParams.width = width;
        binding.viewPostImageImageView.setLayoutParams(imageParams);
    }
}
