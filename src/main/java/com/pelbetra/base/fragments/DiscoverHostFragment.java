/*
 * Hosts a tabbed discover screen: a collapsing app bar holding a search pill and a tab strip,
 * above a ViewPager whose pages come from DiscoverFragmentAdapter. onCreateView binds the views
 * and injects dependencies, then styles the search bar, toolbar and tab shadows from the cached
 * community's accent color, so injection has to happen before those setup calls. Once the search
 * view is laid out, app bar offset changes are sampled and turned into a collapse progress that
 * shrinks the search view, scales the tab strip and narrows its container. Page scrolls fade tabs
 * in and out, and each page selection is logged through the presenter.
 */
package com.pelbetra.base.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.DiscoverFragmentAdapter;
import com.pelbetra.base.contracts.DiscoverHostContract;
import com.pelbetra.base.databinding.FragmentDiscoverHostBinding;
import com.pelbetra.base.rx.AppBarLayoutOnOffsetChanged;
import com.pelbetra.base.rx.BaseObserver;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.IntentFactory;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class DiscoverHostFragment extends InjectedFragment<DiscoverHostContract.Presenter>
        implements ViewPager.OnPageChangeListener, SmartTabLayout.TabProvider {
    protected FragmentDiscoverHostBinding binding;
    /**
     * Most pixels taken off the tab strip container's width, reached only when the app bar is
     * fully collapsed.
     */
    protected static final int HEADER_ANIMATION_DISENGAGE_DELTA = 200;
    @Inject @Named("ioScheduler") Scheduler ioScheduler;
    protected DiscoverFragmentAdapter adapter;
    protected View tabStripShadowLeft;
    protected View tabStripShadowRight;
    /**
     * Bottom padding of the tab strip as first laid out; the collapse animation scales from this
     * fixed value, so repeated offsets don't compound their own changes.
     */
    protected int tabPaddingBottom;
    protected ImageView searchIcon;
    protected View searchView;
    protected CollapsingToolbarLayout toolbarLayout;
    protected SmartTabLayout tabStrip;
    protected RelativeLayout tabStripContainer;
    protected ViewPager viewPager;
    protected AppBarLayout appBar;
    protected AppBarLayoutOnOffsetChanged offsetListener;
    protected BaseObserver<AppBarLayoutOnOffsetChanged.Measurements> offsetObserver;
    /**
     * Kept so onDestroyView can dispose the sampled offset stream.
     */
    private Disposable offsetDisposable;

    public static DiscoverHostFragment newInstance() {
        return new DiscoverHostFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverHostBinding.inflate(inflater);

        appBar = binding.fragmentDiscoverHostAppBar;
        toolbarLayout = binding.fragmentDiscoverHostToolbarLayout;
        searchView = binding.fragmentDiscoverHostSearch;
        searchIcon = binding.fragmentDiscoverHostSearchIcon;
        tabStripContainer = binding.fragmentDiscoverHostTabStripContainer;
        tabStrip = binding.fragmentDiscoverHostTabStrip;
        tabStripShadowLeft = binding.fragmentDiscoverHostTabStripShadowLeft;
        tabStripShadowRight = binding.fragmentDiscoverHostTabStripShadowRight;
        viewPager = binding.fragmentDiscoverHostViewPager;

        // Must run before the setup calls below, each of which reads
        // presenter.getCachedCommunity().
        getViewComponent().inject(this);

        // Posting defers the animation setup until after layout, so the widths passed in are
        // measured values rather than the zero a view reports before layout.
        searchView.post(() -> animateNavBar(searchView.getWidth(), binding.getRoot().getWidth()));
        setUpSearchBar();
        setUpToolbar();
        setUpViewPager();
        setUpTabStrip();

        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        if (offsetListener != null) {
            // Detaches the listener so the app bar stops feeding offsets once the view is gone.
            appBar.removeOnOffsetChangedListener(offsetListener);
        }
        if (offsetDisposable != null) {
            offsetDisposable.dispose();
            offsetDisposable = null;
        }
        super.onDestroyView();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible case is forwarded, and only once the presenter and adapter exist; a
        // hint that arrives before onCreateView is dropped here.
        if (isVisibleToUser && presenter != null && adapter != null) {
            adapter.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void search() {
        if (getContext() == null) {
            return;
        }

        Bundle options = new Bundle();
        // The shared-element transition on the search view is attached only on Lollipop and later
        // with an attached activity; otherwise an empty options bundle is passed.
        if (AndroidUtils.canTarget(Build.VERSION_CODES.LOLLIPOP) && getActivity() != null) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), searchView,
                    getString(R.string.transition_search_view)).toBundle();
        }

        startActivity(IntentFactory.search(getContext()), options);
    }

    private void setUpSearchBar() {
        int accentColor = presenter.getCachedCommunity().getAccentColor();
        // A dark accent gets a half-transparent white background (alpha 128 of 255); a light
        // accent gets a darker shade of itself.
        int searchViewColor = ColorUtils.isColorDark(accentColor) ?
                ColorUtils.setAlphaComponent(Color.WHITE, 128) :
                ColorUtils.darkenColor(accentColor);
        // Assumes the layout gives the search view a GradientDrawable background; recoloring it
        // keeps its shape.
        GradientDrawable background = (GradientDrawable) searchView.getBackground();
        background.setColor(searchViewColor);
        searchView.setBackground(background);
        searchView.setOnClickListener(view -> search());
    }

    private void setUpToolbar() {
        int accentColor = presenter.getCachedCommunity().getAccentColor();
        searchIcon.setColorFilter(accentColor);
        toolbarLayout.setBackgroundColor(accentColor);
        toolbarLayout.setContentScrimColor(accentColor);
        toolbarLayout.setStatusBarScrimColor(accentColor);
    }

    private void setUpViewPager() {
        adapter = new DiscoverFragmentAdapter(getChildFragmentManager(), getContext(),
                presenter.getCachedCommunity());
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive off screen, so swiping between
        // tabs does not tear pages down.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private void setUpTabStrip() {
        int accentColor = presenter.getCachedCommunity().getAccentColor();
        tabStrip.setCustomTabView(this);
        tabStrip.setOnPageChangeListener(this);
        // Touches on the strip are handed to the pager and consumed, so dragging across the tabs
        // swipes pages.
        tabStrip.setOnTouchListener((view, event) -> {
            viewPager.onTouchEvent(event);
            return true;
        });
        tabStrip.setViewPager(viewPager);
        // Read once, before any offset arrives, as the baseline for the padding interpolation in
        // animateNavBar.
        tabPaddingBottom = tabStrip.getPaddingBottom();
        // Fades left to right from the accent color to transparent; the same drawable is set on
        // both edge shadows.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{accentColor, 0});
        tabStripShadowLeft.setBackground(gd);
        tabStripShadowRight.setBackground(gd);
    }

    protected void animateNavBar(final int searchViewWidthTotal, final int parentWidth) {
        offsetListener = new AppBarLayoutOnOffsetChanged();
        offsetObserver = new BaseObserver<AppBarLayoutOnOffsetChanged.Measurements>() {
            @Override public void onNext(AppBarLayoutOnOffsetChanged.Measurements measurements) {
                // Progress runs from 0 when expanded to 1 when fully collapsed, since
                // verticalOffset goes from 0 down to -totalScrollRange; for example offset -150
                // with range 300 gives 0.5.
                float progress = (float) Math.abs(measurements.verticalOffset) / measurements.totalScrollRange;
                float currentSearchViewWidth = searchViewWidthTotal * (1 - progress);

                ViewGroup.LayoutParams params = searchView.getLayoutParams();
                // Width shrinks linearly with progress but is held at no less than params.height;
                // for example a total of 600 and a height of 48 at progress 0.95 gives 30, which
                // is raised to 48.
                params.width = currentSearchViewWidth >= params.height ? (int) currentSearchViewWidth : params.height;
                searchView.setLayoutParams(params);

                // The strip is drawn at twice its size when expanded and at normal size when
                // collapsed.
                tabStrip.setScaleX(2 - progress);
                tabStrip.setScaleY(2 - progress);
                // Bottom padding falls linearly from its original value at progress 0 to 0 at
                // progress 1.
                tabStrip.setPadding(tabStrip.getPaddingLeft(), tabStrip.getPaddingTop(), tabStrip.getPaddingRight(),
                        (int) (tabPaddingBottom * (1 - progress)));

                // The edge shadows fade in as the bar collapses.
                tabStripShadowLeft.setAlpha(progress);
                tabStripShadowRight.setAlpha(progress);

                params = tabStripContainer.getLayoutParams();
                // Width is parentWidth minus (1 - sqrt(1 - p^5)) * 200. The term stays small for
                // most of the scroll and rises steeply near the end: p 0.5 removes about 3 px, p
                // 0.9 about 72 px, and p 1 the full 200.
                params.width = (int) (parentWidth - (1 - Math.sqrt(1 - Math.pow(progress, 5))) *
                        HEADER_ANIMATION_DISENGAGE_DELTA);
                tabStripContainer.setLayoutParams(params);
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }
        };

        appBar.addOnOffsetChangedListener(offsetListener);
        // Offsets are sampled every 15 ms, so at most one layout update runs per window. Results
        // are delivered on the main thread because the observer changes views.
        offsetDisposable = offsetListener.getObservable()
                .sample(15, TimeUnit.MILLISECONDS)
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offsetObserver::onNext, offsetObserver::onError);
    }

    /**
     * SmartTabLayout calls this through setCustomTabView to build the tab for each page, labelled
     * with the adapter's page title.
     */
    @Override public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tab = LayoutInflater.from(container.getContext()).inflate(R.layout.view_discover_tab, container, false);
        TextView custom = tab.findViewById(R.id.custom_tab_text);
        custom.setText(adapter.getPageTitle(position));
        return tab;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe the current tab's alpha follows 1 - offset and the next tab's follows
        // offset; the bounds check skips a next tab past the last page.
        animateTab(position, 1 - positionOffset);
        if (position < viewPager.getAdapter().getCount() - 1) {
            animateTab(position + 1, positionOffset);
        }
    }

    @Override public void onPageSelected(int position) {
        Map<String, Object> eventData = new HashMap<>();
        // The event's type is the section's string form with each hyphen turned into an
        // underscore, so "a-b" is logged as "a_b".
        eventData.put("type", adapter.getSection(position).toString().replaceAll("-", "_"));
        presenter.logEvent("discover_tab_viewed", eventData);
    }

    @Override public void onPageScrollStateChanged(int state) {
        
    }

    private void animateTab(int position, float offset) {
        // Alpha is 0.5 + 2 * offset: offset 0 gives 0.5, offset 0.25 gives 1, and larger offsets
        // push the value past 1.
        tabStrip.getTabAt(position).setAlpha(0.5f + offset * 2f);
    }
}
