/*
 * Leaves onPageSelected as the one abstract callback; the scroll and scroll-state callbacks do
 * nothing, so subclasses need not override them.
 */
package com.pelbetra.base.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener for callers that only care which page is selected.
 */
public abstract class ViewPagerSelectionListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
