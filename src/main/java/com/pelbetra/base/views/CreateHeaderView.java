/*
 * Header of a creation screen. It shows the author line and an optional subtitle, edits a title
 * and a body that share autocomplete, and previews one CreateItem as an image or a looping video
 * with recapture and remove controls. setCreateItem picks the preview branch by MIME type and
 * remembers the item, which the remove control later hands to the listener. The host drives video
 * playback by passing activity events to setVideoPreviewState. onPrepared sizes the video once the
 * player knows its dimensions.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.AutocompleteAdapter;
import com.pelbetra.base.adapters.delegates.AbstractCreateDelegate;
import com.pelbetra.base.models.CreateItem;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.StringStyler;
import com.pelbetra.base.utils.TextUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CreateHeaderView extends LinearLayout implements MediaPlayer.OnPreparedListener {
    @BindView(R.id.view_create_header_user_view)
    protected CircleDetailView detailView;
    @BindView(R.id.view_create_header_title)
    protected AutocompleteEditText title;
    @BindView(R.id.view_create_header_body)
    protected AutocompleteEditText body;
    @BindView(R.id.view_create_header_preview_container)
    protected RelativeLayout containerPreview;
    @BindView(R.id.view_create_header_image_container)
    protected FrameLayout containerImage;
    @BindView(R.id.view_create_header_image_view)
    protected ImageView previewImage;
    @BindView(R.id.view_create_header_video_container)
    protected FrameLayout containerVideo;
    @BindView(R.id.view_create_header_video_view)
    protected VideoView previewVideo;
    @BindView(R.id.view_create_header_controls_banner)
    protected RoundRectView controlBanner;
    @BindView(R.id.view_create_header_controls_recapture)
    protected RoundRectView controlRecapture;
    @BindView(R.id.view_create_header_controls_remove)
    protected RoundRectView controlRemove;
    @BindViews({ R.id.view_create_header_controls_recapture_image,
                R.id.view_create_header_controls_remove_image })
    protected ImageView[] controlIcons;

    /**
     * Item currently previewed. It is null until setCreateItem runs, and in that case remove
     * reports null.
     */
    private CreateItem headerItem;

    public CreateHeaderView(Context context) {
        this(context, null);
    }

    public CreateHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.view_create_header, this, true);

        ButterKnife.bind(this, this);

        // Tints the recapture and remove icons black with SRC_ATOP, which keeps each drawable's
        // shape but replaces its colors.
        for (ImageView image : controlIcons) {
            Drawable orig = image.getDrawable();
            orig.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            image.setImageDrawable(orig);

        }
    }

    /* Helper Functions */

    public void setUser(User user) {
        // Title reads name, comma, space, username display, formatted with the locale from
        // AndroidUtils.
        String userTitle = String.format(AndroidUtils.getLocale(getContext()),
                "%1$s, %2$s", user.getName(), user.getUsernameDisplay());
        detailView.setIcon(user.getSquareIcon());
        detailView.setTitle(userTitle);
    }

    public void setSubtitle(String name) {
        // Empty names clear the subtitle instead of showing the template with an empty group name.
        if (TextUtils.isEmpty(name)) {
            detailView.setSubtitle("");
        } else {
            List<StringStyler.Style> styles = new ArrayList<>();
            styles.add(new StringStyler.Style.Bold("bold", true));

            // The name is passed to StringStyler under the key groupName, together with the
            // subtitle resource and a bold style.
            Map<String, String> values = Collections.singletonMap("groupName", name);
            CharSequence string = getContext().getText(R.string.view_create_header_subtitle);

            Spannable subtitle = new StringStyler.Builder().text(string, values)
                    .styles(styles).build();
            detailView.setSubtitle(subtitle);
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setBody(String body) {
        this.body.setText(body);
    }

    public void setBodyHint(String hint) {
        this.body.setHint(hint);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public String getBody() {
        return body.getText().toString();
    }

    public Observable<String> getBodyObservable() {
        // RxTextView.textChanges emits the current text on subscribe and then every change; each
        // CharSequence is turned into a String.
        return RxTextView.textChanges(body).map(CharSequence::toString);
    }

    /**
     * Title and body share one adapter, presenter and suggestion list, so suggestions for either
     * field appear in the same RecyclerView.
     */
    public void setAutocomplete(AutocompleteAdapter adapter, AutocompletePresenter presenter,
                                RecyclerView list) {
        this.title.setAdapter(adapter);
        this.title.setPresenter(presenter);
        this.title.setRecycleView(list);
        this.body.setAdapter(adapter);
        this.body.setPresenter(presenter);
        this.body.setRecycleView(list);
    }

    public void setListener(AbstractCreateDelegate.Listener listener) {
        // The listener is checked for null at click time. remove passes whatever headerItem holds
        // when tapped, not what it held when the listener was set.
        controlRecapture.setOnClickListener(view -> {
            if (listener != null) listener.recapture();
        });
        controlRemove.setOnClickListener(view -> {
            if (listener != null) listener.remove(headerItem);
        });
    }

    /**
     * With a single item the banner is hidden, recapture is shown, and remove is shown only in
     * multi-pick. With several items the banner is shown and recapture and remove are hidden. For
     * example, actualize(true, true) shows recapture and remove, while actualize(false, true)
     * shows only recapture.
     */
    public void actualize(boolean isMultiPick, boolean isSingleItem) {
        controlBanner.setVisibility(isSingleItem ? View.GONE : View.VISIBLE);
        controlRecapture.setVisibility(isSingleItem ? View.VISIBLE : View.GONE);
        if (isMultiPick) {
            controlRemove.setVisibility(isSingleItem ? View.VISIBLE : View.GONE);
        } else {
            controlRemove.setVisibility(View.GONE);
        }
    }

    /* Preview Functions */

    public void setCreateItem(CreateItem item) {
        headerItem = item;

        // item must not be null, and a preview needs both a file and a MIME type. Matching uses
        // contains, so image/png takes the image branch. A type with neither prefix shows the
        // container without changing the image or video sections.
        if (headerItem.getFile() != null && headerItem.getMime() != null) {
            containerPreview.setVisibility(View.VISIBLE);
            if (item.getMime().contains("image/")) {
                setImage(item);
            } else if (item.getMime().contains("video/")) {
                setVideo(item);
            }
        } else {
            containerPreview.setVisibility(View.GONE);
        }
    }

    public void setVideoPreviewState(ActivityEvent state) {
        // Nothing happens while the video view itself is GONE. Events other than RESUME, PAUSE and
        // DESTROY are ignored.
        if (previewVideo.getVisibility() == View.GONE) {
            return;
        }

        switch (state) {
            case RESUME:
                previewVideo.start();
                break;
            case PAUSE:
                previewVideo.pause();
                break;
            case DESTROY:
                // The prepared listener is removed before playback stops, so onPrepared no longer
                // reaches this view.
                previewVideo.setOnPreparedListener(null);
                previewVideo.stopPlayback();
                break;
        }
    }

    private void setImage(CreateItem item) {
        containerVideo.setVisibility(View.GONE);
        containerImage.setVisibility(View.VISIBLE);

        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                .error(R.drawable.ic_close_light);

        Glide.with(getContext())
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(Uri.fromFile(item.getFile()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        setImageBitmap(resource);
                    }
                });
    }

    private void setImageBitmap(Bitmap bitmap) {
        previewImage.setImageBitmap(bitmap);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int wantedWidth = previewImage.getWidth();
        // Height keeps the bitmap's aspect ratio at the view's current width, using integer math.
        // A 1000x500 bitmap in a 720-pixel-wide view gives 720*500/1000 = 360. Before layout the
        // width is 0, which yields a 0x0 size.
        int wantedHeight = wantedWidth * height / width;

        // The cast requires previewImage's layout params to be FrameLayout.LayoutParams; any other
        // type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) previewImage.getLayoutParams();
        layoutParams.width = wantedWidth;
        layoutParams.height = wantedHeight;
        previewImage.setLayoutParams(layoutParams);
        previewImage.requestLayout();
    }

    private void setVideo(CreateItem item) {
        containerImage.setVisibility(View.GONE);
        containerVideo.setVisibility(View.VISIBLE);
        // The prepared listener is registered before the path is set, so onPrepared can loop and
        // resize the player. start may come before preparation because VideoView begins playback
        // once it is ready.
        previewVideo.setOnPreparedListener(this);
        previewVideo.setVideoPath(item.getFile().getAbsolutePath());
        previewVideo.setClipToOutline(true);
        previewVideo.requestFocus();
        previewVideo.start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        // The view takes the video's pixel height unchanged, not scaled to its width: a
        // 1080-pixel-high clip makes the view 1080 pixels tall.
        int vidRealHeight = mediaPlayer.getVideoHeight();
        previewVideo.getLayoutParams().height = vidRealHeight;
        previewVideo.requestLayout();
    }
}
