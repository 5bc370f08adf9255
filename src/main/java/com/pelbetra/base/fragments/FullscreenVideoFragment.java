/*
 * Plays one HLS video full-screen from fragment arguments that hold a wrapped media asset, a start
 * position and an autoplay flag. onCreateView builds the player once and prepares it with the
 * asset's HLS source. It then wires the controls, and forwards touches when the host implements
 * FullscreenMediaListener, before seeking and setting play-when-ready. Save-state, visibility,
 * error handling and the two accessors all read the shared player field. setUpPlayer must run
 * before setUpMediaSource, which calls prepare on that player.
 */
package com.pelbetra.base.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.FullscreenMediaActivity;
import com.pelbetra.base.databinding.FragmentFullscreenVideoBinding;
import com.pelbetra.base.listeners.ExoPlayerListener;
import com.pelbetra.base.listeners.FullscreenMediaListener;
import com.pelbetra.base.models.MediaAsset;

import org.parceler.Parcels;

public class FullscreenVideoFragment extends Fragment implements ExoPlayerListener.Listener {
  public static final String EXTRA_MEDIA_ASSET = "FullscreenVideoFragment.extra_media_asset";
  public static final String EXTRA_POSITION = "FullscreenVideoFragment.extra_position";
  public static final String EXTRA_AUTO_PLAY = "FullscreenVideoFragment.extra_auto_play";
  private static final String TAG = FullscreenVideoFragment.class.getSimpleName();
  private MediaAsset mediaAsset;
  private SimpleExoPlayer player;
  private FullscreenMediaListener listener;
  
  protected FragmentFullscreenVideoBinding binding;
  protected PlayerView videoView;
  protected FrameLayout exoCtrl;
  protected LinearLayout exoMeta;
  protected ImageButton exoFullscreen;
  
  /**
   * The asset is wrapped with Parcels to go into the bundle, and getMediaAsset unwraps it lazily.
   * pos later goes to seekTo, and autoPlay becomes play-when-ready.
   */
  public static FullscreenVideoFragment newInstance(MediaAsset mediaAsset, long pos, boolean autoPlay) {
    Bundle b = new Bundle();
    b.putParcelable(EXTRA_MEDIA_ASSET, Parcels.wrap(mediaAsset));
    b.putLong(EXTRA_POSITION, pos);
    b.putBoolean(EXTRA_AUTO_PLAY, autoPlay);
    
    FullscreenVideoFragment fragment = new FullscreenVideoFragment();
    fragment.setArguments(b);
    
    return fragment;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentFullscreenVideoBinding.inflate(inflater);
    videoView = binding.fragmentFullscreenVideoView;
    exoCtrl = binding.getRoot().findViewById(R.id.exo_ctrl);
    exoMeta = binding.getRoot().findViewById(R.id.exo_meta);
    exoFullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen);
    
    // The fullscreen button finishes the host activity instead of toggling a mode; setUpControls
    // gives it the contract icon.
    exoFullscreen.setOnClickListener(v -> close());
    
    // listener stays null for any other host, and each use of it checks for null.
    if (getActivity() instanceof FullscreenMediaListener) {
      listener = (FullscreenMediaListener) getActivity();
    }
    
    // Order matters: the player must exist before the media source is prepared on it, and play
    // runs last so its seek applies to the prepared player.
    setUpPlayer();
    setUpMediaSource();
    setUpView();
    setUpSwipeToDismiss();
    setUpControls(true, R.mipmap.ic_video_contract);
    
    // A saved bundle wins over the arguments, so a view recreated at 42000 ms resumes there, while
    // autoplay is always read from the arguments.
    play(getPosition(savedInstanceState), getAutoPlay());
    
    return binding.getRoot();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the argument key so getPosition reads a saved or initial position the same way.
    outState.putLong(EXTRA_POSITION, player.getCurrentPosition());
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    
    if (!isVisibleToUser) {
      // A null position skips the seek, so the video pauses where it is; play returns early if no
      // player exists yet.
      play(null, false);
    }
  }
  
  @Override
  public void onDestroy() {
    tearDownPlayer();
    
    super.onDestroy();
  }
  
  public void setUpView() {
    videoView.setControllerHideOnTouch(true);
    videoView.setControllerVisibilityListener(new ExoPlayerListener(this));
  }
  
  private void setUpSwipeToDismiss() {
    // Returning false lets the PlayerView still handle the touch after the host has seen it.
    videoView.setOnTouchListener((view, motionEvent) -> {
      if (listener != null) {
        listener.setTouches(motionEvent);
      }
      return false;
    });
  }
  
  public void setUpControls(boolean show, int resource) {
    // INVISIBLE rather than GONE keeps the hidden controls' layout space.
    int visibility = show ? View.VISIBLE : View.INVISIBLE;
    
    exoCtrl.setVisibility(visibility);
    exoMeta.setVisibility(visibility);
    exoFullscreen.setImageResource(resource);
  }
  
  public void close() {
    getActivity().finish();
  }
  
  public void setUpPlayer() {
    // The guard keeps one player across repeated onCreateView calls, and only the view is
    // reattached each time.
    if (player == null) {
      player = new SimpleExoPlayer.Builder(getContext()).build();
      player.addListener(new ExoPlayerListener(this));
    }
    
    videoView.setPlayer(player);
  }
  
  public void tearDownPlayer() {
    if (player != null) {
      player.clearVideoSurface();
      player.release();
    }
  }
  
  public void setUpMediaSource() {
    // The string goes to the HTTP data source as its user agent. prepare with resetPosition true
    // starts from the default position, so a start position comes only from the later seek in
    // play.
    HlsMediaSource mediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSourceFactory("au")).createMediaSource(Uri.parse(getMediaAsset().getHls()));
    
    player.prepare(mediaSource, true, false);
  }
  
  /**
   * Boxed nullable arguments let a caller change only the position or only play-when-ready.
   */
  public void play(Long position, Boolean playWhenReady) {
    if (player == null) {
      return;
    }
    
    if (position != null) {
      player.seekTo(position);
    }
    
    if (playWhenReady != null) {
      player.setPlayWhenReady(playWhenReady);
    }
  }
  
  public long getPlayerPosition() {
    // Returns 0 when no player exists, so callers can read it at any point in the lifecycle.
    return player != null ? player.getCurrentPosition() : 0L;
  }
  
  public boolean getPlayerAutoplay() {
    return player != null && player.getPlayWhenReady();
  }
  
  @Override
  public void onVisibilityChange(int visibility) {
    if (listener != null) {
      // Only GONE hides the HUD; any other controller visibility shows it.
      listener.setStateForHUD(visibility == View.GONE ? FullscreenMediaActivity.StateHUD.HIDE : FullscreenMediaActivity.StateHUD.SHOW);
    }
  }
  
  @Override
  public void onPlayerError(@NonNull ExoPlaybackException error) {
    Throwable cause = error.getCause();
    
    // Only a live stream that fell behind its window or an HTTP read failure is retried, by
    // re-preparing the source and resuming playback; other errors are left alone.
    if (cause instanceof BehindLiveWindowException || cause instanceof HttpDataSource.HttpDataSourceException) {
      setUpMediaSource();
      player.setPlayWhenReady(true);
    }
  }
  
  private MediaAsset getMediaAsset() {
    // Unwrapped once and cached, and it needs the arguments set by newInstance.
    if (mediaAsset == null) {
      mediaAsset = Parcels.unwrap(getArguments().getParcelable(EXTRA_MEDIA_ASSET));
    }
    
    return mediaAsset;
  }
  
  private long getPosition(Bundle savedInstanceState) {
    long position = 0L;
    if (savedInstanceState != null) {
      position = savedInstanceState.getLong(EXTRA_POSITION, 0L);
      
    } else if (getArguments() != null) {
      position = getArguments().getLong(EXTRA_POSITION, 0L);
    }
    
    return position;
  }
  
  private boolean getAutoPlay() {
    // Defaults to false when the flag is absent.
    return getArguments().getBoolean(EXTRA_AUTO_PLAY, false);
  }
}
