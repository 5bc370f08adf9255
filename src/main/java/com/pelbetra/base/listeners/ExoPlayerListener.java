/*
 * Adapts ExoPlayer's player events and the control view's visibility callback to a smaller
 * Listener. Only player errors and control visibility changes are forwarded. The remaining player
 * callbacks are left empty.
 */
package com.pelbetra.base.listeners;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class ExoPlayerListener implements PlayerControlView.VisibilityListener, Player.EventListener {

    /**
     * Set once in the constructor and never null-checked, so a null listener makes both forwarded
     * callbacks throw NullPointerException.
     */
    private Listener listener;

    public ExoPlayerListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        listener.onVisibilityChange(visibility);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        listener.onPlayerError(error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * Receives the raw ExoPlaybackException and the visibility value exactly as the player and
     * control view report them.
     */
    public interface Listener {

        void onPlayerError(ExoPlaybackException e);

        void onVisibilityChange(int visibility);
    }
}
