package com.pelbetra.base.utils.tiptool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;
import com.pelbetra.base.R;

/**
 * Holder for passing data to tip tool renderer.
 */
public class TipToolContentHolder extends HintContentHolder {
    /** Tip photo/media. */
    private Drawable image;

    /** Title text. */
    private String title;

    /** Body text. */
    private String body;


    /**
     * Set the content to show.
     *
     * @param image media to show in tip.
     * @param title title of popup
     * @param body main body description
     */
    public void style(Drawable image, String title, String body) {
        this.image = image;
        this.title = title;
        this.body = body;
    }


    /**
     * Generate view content for tip.
     *
     * @param context context to create the views with.
     * @param hintCase the holder.
     * @param rootViewGroup the viewGroup.
     * @return the resulting view.
     */
    // Initialize the content to show in the presenter
    @Override
    public View getView(final Context context, final HintCase hintCase, ViewGroup rootViewGroup) {
        // Fills the overlay and stacks image, title and body vertically in the centre, leaving out
        // each part that is empty.
        LinearLayout wrapper = new LinearLayout(context);

        wrapper.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        wrapper.setGravity(Gravity.CENTER);
        wrapper.setHorizontalGravity(Gravity.CENTER);
        wrapper.setOrientation(LinearLayout.VERTICAL);

        if (image != null) {
            wrapper.addView(getImage(context));
        }

        // TextUtils.isEmpty treats both null and "" as empty, so no blank text view is added.
        if (!TextUtils.isEmpty(title)) {
            wrapper.addView(getTitle(context));
        }

        if (!TextUtils.isEmpty(body)) {
            wrapper.addView(getBody(context));
        }

        return wrapper;
    }


    /**
     * Configure and attach image to content.
     *
     * @param context context to use create view.
     * @return newly built view for image.
     */
    private ImageView getImage(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(getContentParams(20, 0, 20, 20));
        // These limits only apply together with setAdjustViewBounds(true) further down.
        imageView.setMaxHeight(200);
        imageView.setMaxWidth(200);
        imageView.setImageDrawable(image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);

        return imageView;
    }


    /**
     * Style and attach common title to content.
     *
     * @param context context to use create view.
     * @return newly built view for title.
     */
    private View getTitle(Context context) {
        // Style title...
        TextAppearanceSpan titleSpan = new TextAppearanceSpan(context, R.style.TipTitle);
        SpannableString spannableTitle = new SpannableString(title);

        // The span covers the whole text, so the TipTitle style applies to every character.
        spannableTitle.setSpan(
                titleSpan,
                0,
                spannableTitle.length(),
                0);

        // Attach title to view...
        TextView titleTextView = new TextView(context);
        titleTextView.setLayoutParams(getContentParams(40, 20, 40, 20));
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleTextView.setText(spannableTitle);

        return titleTextView;
    }


    /**
     * Style and attach common body to content.
     *
     * @param context context to use create view.
     * @return newly built view for body.
     */
    private View getBody(Context context) {
        // Style body...
        TextAppearanceSpan bodySpan = new TextAppearanceSpan(context, R.style.TipBody);
        SpannableString spannableBody = new SpannableString(body);

        // The TipBody style spans the full body text.
        spannableBody.setSpan(
                bodySpan,
                0,
                spannableBody.length(),
                0);

        // Attach body to view...
        TextView actionTextView = new TextView(context);
        actionTextView.setLayoutParams(getContentParams(40, 20, 40, 20));
        actionTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        actionTextView.setText(spannableBody);

        return actionTextView;
    }


    /**
     * Get content margins for positional render.
     *
     * @param left space from left border.
     * @param top space from top border.
     * @param right space from right border.
     * @param bottom space from bottom border.
     * @return layout params with the margins set.
     */
    private LinearLayout.LayoutParams getContentParams(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Margins are raw pixel values, not density scaled.
        contentParams.setMargins(left, top, right, bottom);

        return contentParams;
    }


    /**
     * Builder for tip tool content.
     */
    public static class Builder {
        private TipToolContentHolder blockInfo;

        public Builder() {
            blockInfo = new TipToolContentHolder();
        }

        /**
         * Returns the same holder instance that build() returns; this builder never creates a
         * second one.
         */
        public TipToolContentHolder setStyle(Drawable image, String title, String action) {
            blockInfo.style(image, title, action);

            return blockInfo;
        }

        public TipToolContentHolder build() {
            return blockInfo;
        }
    }
}
