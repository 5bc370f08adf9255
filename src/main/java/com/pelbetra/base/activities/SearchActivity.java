/*
 * onCreate injects the presenter, builds the tabs the community allows, and then drives searches
 * from three triggers. A debounced text change searches every tab with a view, a page selection
 * searches that tab, and a tab view being created searches it. All three go through search, which
 * reads the text box at that moment, so each tab gets what is typed now. The tabs list is filled
 * in page order alongside the adapter, so a page index maps to its Tab.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.contracts.SearchContract;
import com.pelbetra.base.databinding.ActivitySearchBinding;
import com.pelbetra.base.fragments.BaseSearchFragment;
import com.pelbetra.base.fragments.SearchGroupFragment;
import com.pelbetra.base.fragments.SearchTagFragment;
import com.pelbetra.base.fragments.SearchUserFragment;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Search of the community: one tab each for verified members, all members, hashtags and groups.
 * What is typed is searched in every tab shown, and a tab coming into view searches it again.
 */
public class SearchActivity extends InjectedActivity<SearchContract.Presenter<SearchContract.View>>
        implements SearchContract.View, ViewPager.OnPageChangeListener {

    /**
     * Holds a Tab value, not a page index: GROUPS is 3 but is page 2 where verified members are
     * not offered.
     */
    public static final String EXTRA_TAB_INDEX = "SearchActivity.extra_tab_index";

    /**
     * The tabs, by the value the intent carries.
     */
    public enum Tab {
        /**
         * Fixed values for the intent; the page a tab lands on depends on which tabs are shown.
         */
        VERIFIED(0), MEMBERS(1), TAGS(2), GROUPS(3);

        private final int value;

        Tab(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    protected ActivitySearchBinding binding;
    protected ViewPagerAdapter adapter;

    /**
     * The tabs shown, in page order.
     */
    protected final List<Tab> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // Pairs with the search view of the discover screen, which this screen grows out of.
        ViewCompat.setTransitionName(binding.activitySearchSearchBar, getString(R.string.transition_search_view));
        binding.activitySearchToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back runs the shared-element return transition before finishing.
        binding.activitySearchToolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

        setUpViewPager();
        // A tab whose view is made after the text's last change searches once it is made.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle savedInstanceState) {
                // false keeps these callbacks to fragments added directly to this activity's
                // manager, not to their child fragments.
                search(fragment);
            }
        }, false);

        // Typing must pause for 300 ms before a search, so three letters typed quickly give one
        // search, not three; debounce emits on a background scheduler, hence the move to the main
        // thread before touching fragments.
        addDisposable(RxTextView.textChanges(binding.activitySearchSearchText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // Every page is offered the text; pages without a view are skipped inside
                    // search.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        search(adapter.getItem(i));
                    }
                }));
    }

    //----------------------------------------------------------------------------------------------
    // Pager
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Searches the newly shown tab again, so it matches the current text.
        search(adapter.getItem(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    /**
     * Verified members are offered only where the community has them, and groups only where it has
     * groups.
     */
    private void setUpViewPager() {
        Community community = presenter.getCachedCommunity();
        Locale locale = AndroidUtils.getLocale(this);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Tabs and adapter pages are added together in the same order, so their indices agree.
        if (community.getAllowVerifiedUsers()) {
            tabs.add(Tab.VERIFIED);
            adapter.addFragment(SearchUserFragment.newInstance(true),
                    StringUtils.capitalize(community.getTranslation("verifieds", locale)));
        }
        tabs.add(Tab.MEMBERS);
        adapter.addFragment(SearchUserFragment.newInstance(false),
                StringUtils.capitalize(community.getTranslation(getString(R.string.members), locale)));
        tabs.add(Tab.TAGS);
        adapter.addFragment(SearchTagFragment.newInstance(), getString(R.string.activity_search_tags));
        if (community.getHasGroup()) {
            tabs.add(Tab.GROUPS);
            adapter.addFragment(SearchGroupFragment.newInstance(),
                    StringUtils.capitalize(community.getTranslation(getString(R.string.groups), locale)));
        }

        binding.activitySearchViewPager.setAdapter(adapter);
        // The limit equals the number of tabs, so every tab stays created while another is shown.
        binding.activitySearchViewPager.setOffscreenPageLimit(tabs.size());
        binding.activitySearchViewPager.addOnPageChangeListener(this);
        // The tab strip takes its titles from the page titles given to the adapter above.
        binding.activitySearchTabs.setupWithViewPager(binding.activitySearchViewPager);

        // A tab that is not shown falls back to the first one.
        int value = getIntent().getIntExtra(EXTRA_TAB_INDEX, Tab.VERIFIED.getValue());
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getValue() == value) {
                binding.activitySearchViewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * A fresh search of what is typed; tabs whose view is not made yet search when they come into
     * view.
     */
    private void search(Fragment fragment) {
        // The cast relies on every page being a BaseSearchFragment, as all pages added in
        // setUpViewPager are.
        if (fragment.getView() != null) {
            ((BaseSearchFragment<?, ?>) fragment).searchStream(binding.activitySearchSearchText.getText().toString(), false);
        }
    }
}
