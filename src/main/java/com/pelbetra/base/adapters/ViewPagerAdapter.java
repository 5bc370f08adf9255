/*
 * Serves fragment pages from two lists filled by addFragment. It also remembers which page the
 * pager made primary, so the host can pass its own visibility down to that page through
 * setUserVisibleHint.
 */
package com.pelbetra.base.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments added, in order, each with its tab title. Subclasses may build their
 * pages themselves by overriding getCount, getItem and getPageTitle.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel lists: the fragment and title at the same index form one page. addFragment is the
     * only place that grows them, which keeps their sizes equal.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * The page shown now, as last reported by the pager.
     */
    private Fragment currentFragment;

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Pages must be added before the adapter is set on the pager; nothing announces a change.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager hands over the object from instantiateItem, which for a FragmentPagerAdapter
        // is the Fragment of that page.
        currentFragment = (Fragment) object;
    }

    /**
     * Passes the host's visibility on to the page shown now, so it can load when the host comes
     * into view.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before the pager picks a primary page there is no current fragment, and the call does
        // nothing.
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
