/*
 * Pages through the community's onboarding images, one fragment for each onboarding asset the
 * community has. The same object also acts as the pager's page transformer, scaling and fading
 * each page by its offset from the centre.
 */
package com.pelbetra.base.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbetra.base.R;
import com.pelbetra.base.fragments.OnboardingFragment;
import com.pelbetra.base.models.Asset;
import com.pelbetra.base.models.Community;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for onboarding screens.
 */
public class CarouselAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {

  private final List<String> urls;

  public CarouselAdapter(FragmentManager fm, Community community) {
    super(fm);
    this.urls = new ArrayList<>();
    // Onboarding names without an asset are skipped, so the page count can be smaller than the
    // number of entries in Asset.ONBOARDING.
    for (final String assetName : Asset.ONBOARDING) {
      if (community.getAsset(assetName) != null) {
        urls.add(community.getAsset(assetName).getHighResolution());
      }
    }
  }

  @Override
  public Fragment getItem(final int position) {
    return OnboardingFragment.newInstance(urls.get(position));
  }

  @Override
  public int getCount() {
    return urls.size();
  }

  @Override
  public void transformPage(final View fragPage, final float position) {
    fragPage.setScaleX(calculateScale(0.8f, 0.1f, position));
    fragPage.setScaleY(calculateScale(0.8f, 0.1f, position));
    fragPage.setAlpha(calculateScale(1f, 1f, position));
    fragPage.findViewById(R.id.fragment_onboarding_shadow).setAlpha(calculateScale(1f, 0.5f, position));
  }

  /**
   * Linear in the distance from the centre: position 0 gives initialScale, and position -1 or 1
   * gives initialScale - scaleFactor. Example: (0.8, 0.1) at 0.5 gives 0.75, and (1, 1) at 1 gives
   * alpha 0.
   */
  private float calculateScale(final float initialScale, final float scaleFactor, final float position) {
    return position < 0 ? initialScale + scaleFactor * position : initialScale - scaleFactor * position;
  }
}
