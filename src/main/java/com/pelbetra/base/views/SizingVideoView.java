/*
 * A VideoView that, once given the video's size, measures itself to the largest box of that aspect
 * ratio within the space it is offered.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view that scales with the aspect ratio.
 */
public class SizingVideoView extends VideoView {

  private int mVideoWidth;

  private int mVideoHeight;

  public SizingVideoView(final Context context) {
    super(context);
  }

  public SizingVideoView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public SizingVideoView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Set the size of the video.
   */
  public void setVideoSize(int width, int height) {
    // Nothing requests a layout here, so the new size takes effect on the next measure pass.
    mVideoWidth = width;
    mVideoHeight = height;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // While the size is unknown (0), getDefaultSize gives the offered size for AT_MOST and EXACTLY
    // specs.
    int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
    int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
    if (mVideoWidth > 0 && mVideoHeight > 0) {
      // Compares the aspect ratios by cross-multiplying, which avoids floats. For a 1920x1080
      // video offered 1000x1000, 1920*1000 > 1000*1080, so the height becomes 1000*1080/1920 = 562
      // with integer truncation.
      if (mVideoWidth * height > width * mVideoHeight) {
        height = width * mVideoHeight / mVideoWidth;
      } else if (mVideoWidth * height < width * mVideoHeight) {
        width = height * mVideoWidth / mVideoHeight;
      }
    }
    setMeasuredDimension(width, height);
  }

}
