/*
 * Lets a screen drive a video's playback from outside: prepare it, play, pause and seek, show a
 * thumbnail, show or hide the controls, and release it.
 */
package com.pelbetra.base.views;

/**
 * Playback controls of a video that a screen drives from outside, such as the video header of a
 * post.
 */
public interface MediaControllable {

    void prepare();

    void setPlaying(boolean playing);

    boolean isPlaying();

    long getPosition();

    void setPosition(long position);

    void showThumbnail();

    void release();

    void setShowControls(boolean showControls);

    boolean getShowControls();
}
