/*
 * Plays a post's HLS video or live stream in a feed item through one ExoPlayer attached to a
 * PlayerView, and lays out the live badge, processing indicator, sponsor logo and multi-media icon
 * around it. init() builds the player, and setPost() then lays out the media and live state,
 * prepares the source and starts playback. A size change through setContentViewMinimumSize also
 * prepares the source again. Player errors come back through ExoPlayerListener into onPlayerError,
 * which prepares the stream again for certain causes. The player field is shared state: every
 * playback method needs init() to have run and a post to be set.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.pelbetra.base.R;
import com.pelbetra.base.listeners.ExoPlayerListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.TextUtils;

public class PostVideoView extends AbstractVideoPostView implements MediaControllable, ExoPlayerListener.Listener {

  /**
   * Receives this view and the post that was bound when setPost ran.
   */
  public interface OnInteractionListener {
    void onFullscreenVideoClicked(PostVideoView view, Post post);
  }

  @BindView(R.id.view_post_video_live_processing)
  protected LiveTransmuxingView liveProcessing;

  @BindView(R.id.view_post_video_live_badge)
  protected LiveBadgeView liveBadge;

  @BindView(R.id.view_post_video_container)
  protected RelativeLayout rootView;

  @BindView(R.id.view_post_video_video)
  protected PlayerView videoView;

  @BindView(R.id.view_post_video_sponsor_view)
  protected AppCompatImageView sponsorView;

  @BindView(R.id.view_post_video_multi_icon)
  protected MultiMediaIconView iconView;

  @BindView(R.id.exo_ctrl)
  protected FrameLayout exoCtrl;

  @BindView(R.id.exo_fullscreen)
  protected ImageButton exoFullscreen;

  @BindView(R.id.exo_meta)
  protected LinearLayout exoMeta;

  /**
   * Created once in initPlayer and reused on later init calls. Used by every playback method.
   */
  protected SimpleExoPlayer player;

  /**
   * Holds the last value passed to setShowControls. Only getShowControls reads it.
   */
  private boolean showControls;

  private OnInteractionListener listener;

  public PostVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PostVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public PostVideoView(Context context, Community community, Post post, OnInteractionListener listener, boolean mature) {
    super(context, community, post, mature);
    this.listener = listener;
  }

  @Override
  public void init() {
    super.init();
    initPlayer();
  }

  /**
   * A null post only updates the superclass. Any other post refreshes the layout and restarts
   * playback. The fullscreen click captures this post, so a later setPost replaces it.
   */
  void setPost(Post post, boolean nsfw) {
    super.setPost(post, nsfw);
    if (post != null) {
      layoutMedia(post);
      layoutLive(post);
      prepare();
      exoFullscreen.setOnClickListener(v -> {
        if (listener != null) {
          listener.onFullscreenVideoClicked(this, post);
        }
      });
    }
  }

  public void layoutLive(Post post) {
    // INVISIBLE rather than GONE keeps the controls' space, so a live post does not shift the
    // layout. setShowControls also sets exoCtrl's visibility, and whichever runs last wins.
    int visibility = post.isLive() ? View.INVISIBLE : View.VISIBLE;
    exoCtrl.setVisibility(visibility);
    exoMeta.setVisibility(visibility);
    liveBadge.setPost(post);
    liveProcessing.setPost(post);
  }

  public void setMultiMediaListener(View.OnClickListener iconOnClickListener) {
    iconView.setOnClickListener(iconOnClickListener);
  }

  protected void setMultiMediaIcon(Post post) {
    iconView.setPost(post);
  }

  protected void setSponsor(Post post) {
    // Visibility is set first in every case. The logo is loaded only when its standard-resolution
    // path is non-empty, so an empty path leaves the previous image in place.
    sponsorView.setVisibility(post.isSponsored() ? View.VISIBLE : View.GONE);
    String path = post.getSponsorLogo().getStandardResolution();
    if (!TextUtils.isEmpty(path)) {
      Glide.with(getContext()).load(path).into(sponsorView);
    }
  }

  @Override
  protected void setContentViewMinimumSize(int width, int height) {
    // Set the root view
    ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
    // The root container and the player are both given the exact size. The source is then prepared
    // again and playback resumes at the kept position.
    rootParams.height = height;
    rootParams.width = width;
    rootView.setLayoutParams(rootParams);

    ViewGroup.LayoutParams params = videoView.getLayoutParams();
    params.height = height;
    params.width = width;
    videoView.setLayoutParams(params);
    prepare();
  }

  public void setOnInteractionListener(OnInteractionListener listener) {
    this.listener = listener;
  }

  // Media controllable
  public void prepare() {
    prepare(false);
  }

  /**
   * resetPosition is true only on the BehindLiveWindowException path. prepare also sets playback
   * on, so each retry resumes playing.
   */
  private void prepare(boolean resetPosition) {
    prepareMediaSource(resetPosition);
    setPlaying(true);
  }

  /**
   * A live post that is not streaming never autoplays. For example, setPlaying(true) on such a
   * post still sets play-when-ready to false.
   */
  public void setPlaying(boolean playing) {
    //Don't autoplay live stuff
    if (post.isLive() && !post.isStreaming()) {
      player.setPlayWhenReady(false);
    } else {
      player.setPlayWhenReady(playing);
    }
  }

  public boolean isPlaying() {
    // Returns the play-when-ready flag, so it is true while the player is still buffering.
    return player.getPlayWhenReady();
  }

  public long getPosition() {
    return player.getCurrentPosition();
  }

  public void setPosition(long position) {
    player.seekTo(position);
  }

  public void showThumbnail() {
    // Only hides the PlayerView's controller overlay.
    videoView.hideController();
  }

  @Override
  public void release() {
    // The null check lets release run even when init never created a player.
    if (player != null) {
      player.clearVideoSurface();
      player.release();
    }
  }

  public void setShowControls(boolean showControls) {
    this.showControls = showControls;
    exoCtrl.setVisibility(showControls ? View.VISIBLE: View.INVISIBLE);
    exoFullscreen.setVisibility(showControls? View.VISIBLE: View.INVISIBLE);
  }

  public boolean getShowControls() {
    return showControls;
  }

  @Override
  int getLayoutResource() {
    return R.layout.view_post_video;
  }

  @Override
  public void onVisibilityChange(int visibility) {
    // Do Nothing
  }

  private void initPlayer() {
    // A new ExoPlayerListener is made on each call. Only the first one is added to the player,
    // while the controller visibility listener is replaced every time.
    ExoPlayerListener componentListener = new ExoPlayerListener(this);
    if (player == null) {
      player = new SimpleExoPlayer.Builder(getContext()).build();
      player.addListener(componentListener);
    }
    videoView.setPlayer(player);
    videoView.setControllerVisibilityListener(componentListener);
  }

  private void prepareMediaSource(boolean resetPosition) {
    // Live posts use the live stream's playback URL and other posts use the media's HLS URL. Both
    // are parsed as HLS.
    String hlsUrl = post.isLive() ? post.getLiveStream().getPlaybackUrl() : post.getMedia().getHls();
    DataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSourceFactory("au");
    MediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(hlsUrl));
    // The position is kept, except after falling behind the live window, where resetting moves
    // playback to the live edge so the retry does not hit the same error again.
    player.prepare(mediaSource, resetPosition, false);
  }

  @Override
  public void onPlayerError(ExoPlaybackException e) {
    // ExoPlaybackException wraps the underlying failure, so the cause decides whether to retry.
    Throwable cause = e.getCause();
    // Re-prepare the stream on recoverable playback errors
    if (cause instanceof BehindLiveWindowException) {
      prepare(true);
    } else if (cause instanceof HttpDataSource.HttpDataSourceException || cause instanceof HlsPlaylistTracker.PlaylistStuckException) {
      prepare();
    }
  }
}
