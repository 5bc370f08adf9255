package com.pelbetra.base.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.contracts.ActivityTabContract;
import com.pelbetra.base.databinding.FragmentActivityTabBinding;
import com.pelbetra.base.listeners.ViewPagerSelectionListener;
import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.StaticViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityTabFragment extends InjectedFragment<ActivityTabContract.Presenter> implements ActivityTabContract.View {

    protected FragmentActivityTabBinding binding;
    protected SmartTabLayout tabLayout;
    protected StaticViewPager viewPager;
    protected TextView tabActivities;
    protected ViewPagerAdapter adapter;
    protected NotificationManagerCompat notificationManager;

    private static final int PAGE_ACTIVITIES = 0;

    public static ActivityTabFragment newInstance() {
        return new ActivityTabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = FragmentActivityTabBinding.inflate(inflater);
        tabLayout = binding.fragmentActivityTabTabLayout;
        viewPager = binding.fragmentActivityTabViewPager;

        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        setUpNotificationManager();
        setUpViewPager();

        return binding.getRoot();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (adapter != null) {
            adapter.setUserVisibleHint(isVisibleToUser);
        }

        // relay the user has seen notifications
        if (isVisibleToUser && getContext() != null) {
            setUpPageCounts(viewPager.getCurrentItem());
        }
    }

    /*###############################
    # View
    ###############################*/

    @Override
    public void onCountUpdated(NotificationCounts notificationCounts) {
        tabActivities.setText(getTabString(PAGE_ACTIVITIES, notificationCounts.getActivities()));
    }

    /*###############################
    # Listeners
    ###############################*/

    public void onCreateChat() {
        if (getContext() != null) {
            startActivity(IntentFactory.chat(getContext(), new ArrayList<>()));
        }
    }

    /**
     * Setup the notification manager
     */
    protected void setUpNotificationManager() {
        notificationManager = NotificationManagerCompat.from(getContext());
    }

    /**
     * Setup the view pager and adapter
     */
    protected void setUpViewPager() {
        if (adapter == null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(ActivityFragment.newInstance(), getTabString(PAGE_ACTIVITIES, 0));
        }

        // A view made again, e.g. back from the back stack, gets the same adapter.
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPagerSelectionListener() {
            @Override
            public void onPageSelected(int position) {
                setUpPageCounts(position);
                setUpTabAnimations(position);
            }
         });

        tabLayout.setCustomTabView(this::setUpTab);
        tabLayout.setSelectedIndicatorColors(presenter.getCachedCommunity().getAccentColor());
        tabLayout.setViewPager(viewPager);
    }

    protected View setUpTab(ViewGroup viewGroup, int position, PagerAdapter adapter) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_pagination_item, viewGroup, false);
        TextView tabText = item.findViewById(R.id.view_pagination_item_text);
        tabText.setTextColor(presenter.getCachedCommunity().getAccentColor());
        tabText.setText(adapter.getPageTitle(position));

        if (position == PAGE_ACTIVITIES) {
            tabActivities = tabText;
        }

        return item;
    }

    protected void setUpPageCounts(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", presenter.getCachedUser().getId());

        if (position == PAGE_ACTIVITIES) {
            presenter.resetNotificationCounts("activities");
            presenter.logEvent("activities_viewed", params);
        }
    }

    protected void setUpTabAnimations(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView text = tabLayout.getTabAt(i).findViewById(R.id.view_pagination_item_text);
            text.setTextColor(position == i ? presenter.getCachedCommunity().getAccentColor() : Color.LTGRAY);
        }
    }

    private String getTabString(int pageIndex, int count) {
        switch (pageIndex) {
            case PAGE_ACTIVITIES:
                return getString(count > 0 ? R.string.fragment_activity_tab_activities_count : R.string.fragment_activity_tab_activities, count);
            default:
                throw new IndexOutOfBoundsException("index for page is out of bounds");
        }
    }
}
