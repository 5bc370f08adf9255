package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelbetra.base.R;
import com.pelbetra.base.utils.AndroidUtils;

/**
 * Image picker box: shows a tinted placeholder icon and text until an image is loaded, with a
 * progress bar toggled in their place.
 */
public class HoneyInputImageView extends RelativeLayout {

    protected @BindView(R.id.view_honey_input_container) RelativeLayout container;
    protected @BindView(R.id.view_honey_input_image) ImageView imgUploaded;
    protected @BindView(R.id.view_honey_input_image_progress) ProgressBar progressBar;
    protected @BindView(R.id.view_honey_input_image_placeholder_image) ImageView imgPlaceholder;
    protected @BindView(R.id.view_honey_input_image_placeholder_text) TextView txtPlaceholder;

    public HoneyInputImageView(Context context) {
        this(context, null);
    }

    public HoneyInputImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoneyInputImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_honey_input_image, this, true);
        // Attaches the inflated layout to this view, then binds fields against it.
        ButterKnife.bind(this, this);

        // Nothing to read without attributes
        if (attrs == null) {
            // Views built in code keep the layout's placeholders until setters are called.
            return;
        }

        TypedArray a = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HoneyInputImageView, 0, 0);

        try {
            // Attr
            if (a.hasValue(R.styleable.HoneyInputImageView_imagePlaceholder)) {
                this.setImagePlaceholder(a.getResourceId(R.styleable.HoneyInputImageView_imagePlaceholder, 0));
            }
            if (a.hasValue(R.styleable.HoneyInputImageView_placeholderTextStringRes)) {
                // The attribute string also passes through String.format, so a literal % in it
                // must be written as %%.
                this.setTextPlaceHolder(a.getString(R.styleable.HoneyInputImageView_placeholderTextStringRes));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle();
        }
    }

    /**
     * <p>
     * Load a new image using glide
     * </p>
     *
     * @param image URL to load from
     */
    public void setImage(String image) {
        // Glide ties the load to this context; crossfade blends in from whatever the image view
        // currently shows.
        Glide.with(this.getContext())
            .load(image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this.imgUploaded);
    }

    /**
     * <p>
     * Set the desired placeholder image for this.
     * </p>
     *
     * @param res Resource ID of the image that should be placeholders
     */
    public void setImagePlaceholder(@DrawableRes int res) {
        // 75 dp is the default square size of the placeholder icon.
        this.setImagePlaceholder(res, 75);
    }

    /**
     * <p>
     * Set the desired placeholder image for this.
     * </p>
     *
     * @param res    Resource ID of the image that should be placeholders
     * @param imgDim Set a image height/width value in dp.
     */
    public void setImagePlaceholder(@DrawableRes int res, int imgDim) {
        this.setImagePlaceholder(res, imgDim, Color.BLACK);
    }

    /**
     * <p>
     * Set the desired placeholder image for this.
     * </p>
     *
     * @param res Resource ID of the image that should be placeholders
     */
    public void setImagePlaceholder(@DrawableRes int res, int imgDim, int color) {
        Drawable d = ContextCompat.getDrawable(this.getContext(), res);
        // SRC_ATOP recolors the icon's opaque pixels only, keeping its shape; the drawable is used
        // as returned, so the tint may affect other users of the same drawable.
        d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        this.imgPlaceholder.setImageDrawable(d);

        // Cast holds because the placeholder sits directly in a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams params = (LayoutParams) this.imgPlaceholder.getLayoutParams();
        // Width and height are the same, so the icon is always square, e.g. 75 dp on both sides.
        params.height = AndroidUtils.dpToPx(imgDim);
        params.width = AndroidUtils.dpToPx(imgDim);

        this.imgPlaceholder.setLayoutParams(params);
    }

    /**
     * <p>
     * Set the desired text for the placeholder. This also acts as a loading state
     * object, so set this message properly.
     * </p>
     *
     * @param resId  Resource ID to set as placeholder string
     * @param format Object array to format resource ID with
     */
    public void setTextPlaceHolder(@StringRes int resId, Object... format ) {
        // The format arguments are applied in the String overload, not by getString.
        this.setTextPlaceHolder(this.getContext().getString(resId), format);
    }

    /**
     * <p>
     * Set the desired text for the placeholder. This also acts as a loading state
     * object, so set this message properly.
     * </p>
     *
     * @param string String message to set, Locale suitable for string formatting is set
     *
     * @param format Object array to format string with
     */
    public void setTextPlaceHolder(String string, Object... format) {
        // Formats with the view's configured locale, so number and date arguments follow the
        // device setting.
        this.txtPlaceholder.setText(String.format(getResources().getConfiguration().locale, string, format));
    }

    /**
     * <p>
     * Toggle uploading animation/loading state
     * </p>
     */
    public void toggleAnimation() {
        // The current progress bar state decides the toggle, so two calls return to the start
        // state.
        boolean visible = this.progressBar.getVisibility() == View.VISIBLE;

        // INVISIBLE rather than GONE keeps each view's space, so the box does not change size
        // while toggling.
        this.progressBar.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        this.txtPlaceholder.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        this.imgPlaceholder.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
