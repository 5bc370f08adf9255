/*
 * Collects a comment or chat message with optional media and reply target, then hands it to the
 * screen. The host calls one setUpView (with an activity or a fragment), setUpListener and
 * setUpAnimations, and may subscribeProgress to an UploadManager. A tap on post passes the reply
 * id, text, GIF URL and media file to CommentBarActions, after which the screen calls afterPost to
 * reset the bar. Choosing media goes through RxJava pickers, whose subscriptions are released in
 * onViewDestroyed along with the progress one.
 */
package com.pelbetra.base.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.AutocompleteAdapter;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.rx.Gallery;
import com.pelbetra.base.rx.Giphy;
import com.pelbetra.base.rx.Video;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.FileUtils;
import com.pelbetra.base.views.animations.ProgressAnimationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * Input bar for comments and chat messages: text with mention and hashtag suggestions, one photo,
 * video, gallery file or GIF, an optional "replying to" bar, and the progress of the uploads.
 */
public class CommentBarView extends RelativeLayout {

    /**
     * POST writes comments and replies, CHAT writes chat messages; they differ in the hint.
     */
    public enum InputType {
        POST,
        CHAT
    }

    /**
     * What the screen does with a submitted comment or message.
     */
    public interface CommentBarActions {
        /**
         * @param replyToId the post replied to, or null
         * @param url       the URL of a chosen GIF, or null
         * @param media     a chosen photo or video file, or null
         */
        void onSubmitPost(String replyToId, String body, String url, File media);

        /**
         * Receives the id of the media button tapped, such as R.id.view_comment_bar_btn_gif.
         */
        void onSelectMediaAnalytics(int selectedType);
    }

    /**
     * Milliseconds for both the toggle's rotation and the media buttons' slide.
     */
    private static final long ANIMATION_DURATION = 200;

    @BindView(R.id.view_comment_bar_reply_to_bar)
    LinearLayout replyToBar;
    @BindView(R.id.view_comment_bar_reply_to_name)
    TextView replyToName;
    @BindView(R.id.view_comment_bar_reply_to_dismiss)
    AppCompatImageView replyToDismiss;
    @BindView(R.id.view_comment_bar_reply_to_suggestion)
    RecyclerView replyToSuggestion;
    @BindView(R.id.view_comment_bar_container)
    FrameLayout commentBar;
    @BindView(R.id.view_comment_bar_input)
    LinearLayout commentBarInput;
    @BindView(R.id.view_comment_bar_btn_toggle)
    AppCompatImageView btnToggle;
    @BindView(R.id.view_comment_bar_txt_input)
    AutocompleteEditText txtInput;
    @BindView(R.id.view_comment_bar_btn_post)
    AppCompatImageView btnPost;
    @BindView(R.id.view_comment_bar_media_container)
    FrameLayout mediaContainer;
    @BindView(R.id.view_comment_bar_btn_media_close)
    AppCompatImageView btnMediaClose;
    @BindView(R.id.view_comment_bar_media_image)
    AppCompatImageView mediaImage;
    @BindView(R.id.view_comment_bar_media_video)
    VideoView mediaVideo;
    @BindView(R.id.view_comment_bar_media_divider)
    View mediaDivider;
    @BindView(R.id.view_comment_bar_progress_bar)
    ProgressAnimationView progressBar;
    /**
     * All four buttons route to selectMedia and are shown and hidden together by
     * setMediaButtonsShown.
     */
    @BindViews({R.id.view_comment_bar_btn_gif, R.id.view_comment_bar_btn_gallery, R.id.view_comment_bar_btn_video, R.id.view_comment_bar_btn_photo})
    AppCompatImageView[] btnMedias;

    private Activity activity;
    /**
     * Each public setUpView sets one of activity and fragment; selectMedia uses the fragment
     * whenever it is not null.
     */
    private Fragment fragment;
    private Config config;
    private CommentBarActions listener;
    /**
     * Stays 0 until setUpAnimations is called, and then the buttons appear without sliding.
     */
    private int animationWidth;
    private boolean mediaButtonsShown;

    private String replyToId;
    private File mediaFile;
    /**
     * At most one of mediaFile and mediaUrl is set, because showGif and showMediaFile both call
     * removeMedia first.
     */
    private String mediaUrl;

    /**
     * Holds the picker subscriptions; onViewDestroyed clears it, which disposes them but keeps the
     * composite usable for later picks.
     */
    private final CompositeDisposable mediaDisposables = new CompositeDisposable();
    /**
     * A Mobius disposable, separate from the RxJava ones, returned by the upload loop's observe.
     */
    private com.spotify.mobius.disposables.Disposable progressDisposable;

    public CommentBarView(Context context) {
        this(context, null);
    }

    public CommentBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_comment_bar, this, true);
        // Binding must follow the inflate, because the @BindView fields and click handlers refer
        // to views of that layout.
        ButterKnife.bind(this, this);

        // Everything optional starts hidden; the media buttons appear only after the toggle is
        // tapped.
        replyToBar.setVisibility(GONE);
        replyToSuggestion.setVisibility(GONE);
        mediaContainer.setVisibility(GONE);
        mediaDivider.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        for (AppCompatImageView button : btnMedias) {
            button.setVisibility(GONE);
        }
    }

    /**
     * Screens that aren't fragments use this one, and the pickers then report to the activity.
     */
    public void setUpView(Activity activity, Config config, AutocompletePresenter presenter,
                          int linkColor, int buttonColor, InputType inputType) {
        this.activity = activity;
        setUpView(config, presenter, linkColor, buttonColor, inputType);
    }

    /**
     * For bars in a fragment: the media pickers then deliver their results to the fragment.
     */
    public void setUpView(Fragment fragment, Config config, AutocompletePresenter presenter,
                          int linkColor, int buttonColor, InputType inputType) {
        this.fragment = fragment;
        setUpView(config, presenter, linkColor, buttonColor, inputType);
    }

    /**
     * @param linkColor   colour of the suggestions, or -1 for the default black
     * @param buttonColor tint of the post and toggle buttons, or -1 to leave them untinted
     */
    private void setUpView(Config config, AutocompletePresenter presenter,
                           int linkColor, int buttonColor, InputType inputType) {
        this.config = config;

        // 0xFF000000 is opaque black in ARGB.
        AutocompleteAdapter adapter = new AutocompleteAdapter(getContext(), linkColor == -1 ? 0xFF000000 : linkColor);
        replyToSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
        replyToSuggestion.setAdapter(adapter);
        txtInput.setPresenter(presenter);
        txtInput.setAdapter(adapter);
        // One adapter serves both the list and the input, so both work on the same suggestions.
        txtInput.setRecycleView(replyToSuggestion);

        if (buttonColor != -1) {
            btnPost.setColorFilter(buttonColor);
            btnToggle.setColorFilter(buttonColor);
        }

        txtInput.setHint(inputType == InputType.CHAT ? R.string.view_comment_bar_hint_chat : R.string.view_comment_bar_hint_post);
    }

    /**
     * @param width how far the media buttons slide in from the left, usually the screen width
     */
    public void setUpAnimations(int width) {
        // Read each time the buttons are shown, so it can be changed later.
        this.animationWidth = width;
    }

    public void setUpListener(CommentBarActions listener) {
        // Until a listener is set, posts are dropped and media taps go unreported.
        this.listener = listener;
    }

    /**
     * Shows the progress of the uploads that are still running until unsubscribeProgress.
     */
    public void subscribeProgress(UploadManager uploadManager) {
        // Dropping the old observer first means that calling this twice, or with a new manager,
        // leaves a single subscription.
        unsubscribeProgress();
        // post runs drawProgress on the view's UI thread, whatever thread the loop calls its
        // observers on.
        progressDisposable = uploadManager.getLoop().observe(model -> post(() -> drawProgress(progressBar, model)));
    }

    public void unsubscribeProgress() {
        if (progressDisposable != null) {
            // Setting the field to null makes a second call, or onViewDestroyed after this one, do
            // nothing.
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    /**
     * Prefills the input, for example with "@name ", and sends the next post as a reply to the
     * given post.
     */
    public void showReplyView(String replyToId, String username, String prefill) {
        this.replyToId = replyToId;
        // The resource's format argument takes the username.
        replyToName.setText(getContext().getString(R.string.view_comment_bar_reply_to, username));
        replyToBar.setVisibility(VISIBLE);
        txtInput.setText(prefill);
        // The cursor goes after the prefill, so typing continues after "@name ".
        txtInput.sendCursorToEnd();
    }

    /**
     * Clears the bar once the screen has taken the post.
     */
    public void afterPost() {
        txtInput.setText("");
        // removeMedia also stops the preview video before it is hidden.
        removeMedia();
        removeReplyView();
        AndroidUtils.hideKeyboard(txtInput);
    }

    public void onViewDestroyed() {
        mediaDisposables.clear();
        unsubscribeProgress();
    }

    @OnClick(R.id.view_comment_bar_reply_to_dismiss)
    void removeReplyView() {
        // With the id cleared, the next post goes out with a null replyToId.
        replyToId = null;
        replyToBar.setVisibility(GONE);
    }

    @OnClick(R.id.view_comment_bar_btn_toggle)
    void toggleMediaButtons() {
        setMediaButtonsShown(!mediaButtonsShown);
    }

    /**
     * Posts when there is text or media; an empty bar sends nothing.
     */
    @OnClick(R.id.view_comment_bar_btn_post)
    void clickPost() {
        // Trimming means whitespace alone counts as empty; when media is attached the body can be
        // an empty string, never null.
        String body = txtInput.getText().toString().trim();
        if (TextUtils.isEmpty(body) && mediaFile == null && mediaUrl == null) {
            return;
        }
        // Without a listener the tap does nothing and the bar keeps its content.
        if (listener != null) {
            listener.onSubmitPost(replyToId, body, mediaUrl, mediaFile);
        }
    }

    @OnClick(R.id.view_comment_bar_btn_media_close)
    void removeMedia() {
        mediaFile = null;
        mediaUrl = null;
        // Stops a video preview so it doesn't keep playing behind the hidden container.
        mediaVideo.stopPlayback();
        // Hiding both leaves the bar with text only.
        mediaContainer.setVisibility(GONE);
        mediaDivider.setVisibility(GONE);
    }

    /**
     * Opens the picker of the tapped media button; the chosen media replaces any chosen before.
     */
    @OnClick({R.id.view_comment_bar_btn_photo, R.id.view_comment_bar_btn_video, R.id.view_comment_bar_btn_gallery, R.id.view_comment_bar_btn_gif})
    void selectMedia(AppCompatImageView button) {
        if (listener != null) {
            // The analytics callback gets the button's view id before any picker opens.
            listener.onSelectMediaAnalytics(button.getId());
        }
        // The buttons fold away before the picker shows.
        setMediaButtonsShown(false);

        int id = button.getId();
        if (id == R.id.view_comment_bar_btn_gif) {
            // The GIF picker yields a URL, not a file, so it is handled on its own and ends here.
            Observable<String> gif = fragment != null ? Giphy.get(fragment, config) : Giphy.get(activity, config);
            // The empty error handler swallows a failed pick, so it neither reaches RxJava's
            // global error handler nor changes the bar.
            mediaDisposables.add(gif.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showGif, e -> { }));
            return;
        }

        Observable<File> file;
        if (id == R.id.view_comment_bar_btn_photo) {
            file = fragment != null ? Camera.get(fragment) : Camera.get(activity);
        } else if (id == R.id.view_comment_bar_btn_video) {
            file = fragment != null ? Video.get(fragment) : Video.get(activity);
        } else {
            // Any other button reaching this point is the gallery one.
            file = fragment != null ? Gallery.get(fragment) : Gallery.get(activity);
        }
        // A cancelled picker ends in an error, which leaves the bar as it was.
        mediaDisposables.add(file.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMediaFile, e -> { }));
    }

    private void showGif(String url) {
        // Calling removeMedia first drops a file chosen earlier, so the GIF replaces it instead of
        // being sent alongside it.
        removeMedia();
        mediaUrl = url;
        mediaVideo.setVisibility(GONE);
        mediaImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(mediaImage);
        mediaContainer.setVisibility(VISIBLE);
        mediaDivider.setVisibility(VISIBLE);
    }

    private void showMediaFile(File file) {
        removeMedia();
        mediaFile = file;
        // An unknown type (null) or anything that isn't video is previewed as an image with Glide.
        String mimeType = FileUtils.getMimeType(file);
        if (mimeType != null && mimeType.startsWith("video")) {
            mediaImage.setVisibility(GONE);
            mediaVideo.setVisibility(VISIBLE);
            mediaVideo.setVideoPath(file.getPath());
            // The video preview starts playing straight away.
            mediaVideo.start();
        } else {
            mediaVideo.setVisibility(GONE);
            mediaImage.setVisibility(VISIBLE);
            Glide.with(getContext()).load(file).into(mediaImage);
        }
        // The container and divider show only once the preview is loading.
        mediaContainer.setVisibility(VISIBLE);
        mediaDivider.setVisibility(VISIBLE);
    }

    /**
     * The media buttons slide in from the left over the animation width and the toggle turns to
     * a cross; hiding reverses both.
     */
    private void setMediaButtonsShown(boolean shown) {
        mediaButtonsShown = shown;
        btnToggle.animate().rotation(shown ? 45 : 0).setDuration(ANIMATION_DURATION).start();
        for (AppCompatImageView button : btnMedias) {
            // Hiding only sets GONE, with no slide back; only the toggle's rotation is animated
            // both ways.
            button.setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                // Example: with a width of 1080, a button starts 1080 pixels left of its place and
                // reaches 0 after 200 ms.
                button.setTranslationX(-animationWidth);
                button.animate().translationX(0).setDuration(ANIMATION_DURATION).start();
            }
        }
    }

    /**
     * The bar shows while a post or message is still being uploaded, filled with the bytes sent
     * of all of them. The main screen draws its own bar the same way.
     */
    public static void drawProgress(ProgressAnimationView progressBar, UploadManager.Model model) {
        int total = 0;
        int completed = 0;
        boolean uploading = false;
        for (UploadManager.UploadContainer container : model.getContainers().values()) {
            // Only queued and uploading containers count; containers in any other state neither
            // show the bar nor add to the totals.
            if (container.getState() == UploadManager.UploadState.QUEUED
                    || container.getState() == UploadManager.UploadState.UPLOADING) {
                uploading = true;
                total += container.getProgress().getTotal();
                completed += container.getProgress().getCompleted();
            }
        }
        progressBar.setVisibility(uploading ? VISIBLE : GONE);
        // Example: uploads at 30 of 100 and 20 of 50 bytes give 50/150, about 0.33; with a total
        // of 0 the guard gives 0 instead of the NaN that 0/0f would give.
        progressBar.setProgress(total == 0 ? 0f : completed / (float) total);
    }
}
