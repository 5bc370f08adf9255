/*
 * Lets ViewPager handle and intercept touch events as usual, but catches an
 * IllegalArgumentException from either call. In that case it reports the event as not handled
 * instead of letting the exception escape.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LanteniaViewPager extends ViewPager {

  public LanteniaViewPager(Context context) {
    super(context);
  }

  public LanteniaViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      return super.onTouchEvent(ev);
    }
    catch (IllegalArgumentException e) {
      // Returning false treats this event as not consumed, so it passes on as it would for any
      // unhandled touch.
      return false;
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      return super.onInterceptTouchEvent(ev);
    }
    catch (IllegalArgumentException e) {
      return false;
    }
  }
}
