/*
 * Shows one user's profile. onCreateView inflates the layout and onViewCreated injects
 * dependencies, gives the presenter the user id from the arguments and asks it to load the user.
 * When the presenter calls onUserLoaded, the header and detail views are filled, an app bar scroll
 * listener is attached and a three-tab pager is built the first time. The header and detail views
 * call back through listener interfaces: navigation actions open other screens, while follow,
 * notification, block, unblock and report requests go to the presenter, which answers through
 * onFollowed, onSubscribeToNotifications, onUserReported and onError. Selecting a tab dims every
 * tab, fades in the chosen one and logs an event.
 */
package com.pelbetra.base.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.contracts.UserContract;
import com.pelbetra.base.databinding.FragmentUserBinding;
import com.pelbetra.base.extensions.UserMenuExtension;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.PaywallUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.tiptool.TipTool;
import com.pelbetra.base.views.HoneyToast;
import com.pelbetra.base.views.UserHeaderView;
import com.pelbetra.base.views.animations.UserDetailAnimationView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The main profile fragment
 */
public class UserFragment extends InjectedFragment<UserContract.Presenter> implements
        UserContract.View, UserHeaderView.Listener, ViewPager.OnPageChangeListener,
        SmartTabLayout.TabProvider, UserDetailAnimationView.DetailActionsListener, UserMenuExtension.OnMenuClickListener {

    /**
     * Number of pager sections: setupTabLayout adds this many fragments, drawTabItems loops over
     * this many tabs, and the offscreen limit of SECTION_COUNT - 1 = 2 keeps the other two pages
     * alive. Adding or removing a tab also means changing the adapter setup and the onPageSelected
     * switch.
     */
    private static final int SECTION_COUNT = 3;
    private static final String EXTRA_USER_ID = "extra_user_id";

    /**
     * Stores the user id in the argument Bundle. onViewCreated, following, followers and
     * setupTabLayout all read it back from there, so the fragment must be created through this
     * method and not with the bare constructor.
     */
    public static UserFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_USER_ID, userId);

        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the inflated layout. The view fields below are shortcuts to its children and are
     * assigned in onCreateView, before any presenter callback can reach them.
     */
    protected FragmentUserBinding binding;

    protected RelativeLayout progressView;
    protected UserDetailAnimationView userDetailView;
    protected UserHeaderView userHeaderView;
    protected AppBarLayout appBarLayout;
    protected SmartTabLayout tabLayout;
    protected ViewPager viewPager;
    protected ViewPagerAdapter adapter;
    protected View shadowView;

    /**
     * Set during injection in onViewCreated. It shows a tip on the header for other users'
     * profiles and records the notification tip as seen.
     */
    @Inject
    TipTool tipTool;

    //
    // Lifecycle
    //

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserBinding.inflate(inflater);

        progressView = binding.fragmentUserProgressView;
        appBarLayout = binding.fragmentUserAppBarLayout;
        userHeaderView = binding.fragmentUserHeader;
        userDetailView = binding.fragmentUserDetailView;
        tabLayout = binding.fragmentUserSmartTab;
        shadowView = binding.fragmentUserShadow;
        viewPager = binding.fragmentUserViewPager;

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before the presenter is used on the next line, because presenter and
        // tipTool stay null until it does.
        getViewComponent().inject(this);

        // The presenter is attached with the id first, so loadUser knows whose profile to fetch.
        // The result comes back through onUserLoaded or onError.
        presenter.onViewAttached(this, getArguments().getString(EXTRA_USER_ID));
        presenter.loadUser();
    }

    //
    // View
    //

    @Override public void onUserLoaded(User user) {
        // The community comes from the presenter, not from the user. It supplies the accent colour
        // for the detail view and the tab indicator.
        Community community = presenter.getCommunity();

        progressView.setVisibility(View.GONE);
        userHeaderView.setListener(this);
        userHeaderView.setUser(user);
        userHeaderView.setCommunity(community);

        userDetailView.setListener(this);
        userDetailView.setUser(user);
        userDetailView.setAccentColor(community.getAccentColor());

        setupAppBarLayout();
        // setupTabLayout returns early once the pager already holds its three pages, so a repeated
        // load only refreshes the header and detail views.
        setupTabLayout(community, user.isCurrent(getContext()));

        // The tip is shown only on someone else's profile, never on the viewer's own.
        if (!user.isCurrent(getContext())) {
            tipTool.showFor(getContext(), userHeaderView, false);
        }
    }

    @Override public void onFollowed(User user) {
        // The header and the detail view both show follow state, so both are refreshed with the
        // updated user.
        userHeaderView.setFollow(user);
        userDetailView.setUser(user);
    }

    @Override public void onSubscribeToNotifications(boolean isSubscribed) {
        userHeaderView.setNotifications(isSubscribed);

        // The toast shows at the top centre in the community accent colour, with text chosen by
        // the new subscription state.
        HoneyToast.makeText(this, isSubscribed ? R.string.post_notifications_on : R.string.post_notifications_off)
                .withGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .withBackgroundColor(presenter.getCommunity().getAccentColor())
                .withShadow(true)
                .show();

        tipTool.markAsSeen(getString(R.string.tip_user_header_post_notification));
    }

    @Override public void onUserReported() {
        showToast(R.string.fragment_user_success);
    }

    @Override public void onError(Throwable e) {
        // ResponseError.parse pulls field errors out of the throwable. With no "user" entry, the
        // base class handles the error in its generic way. Otherwise the error screen opens with
        // user-specific text and the hosting activity is finished.
        if (TextUtils.isEmpty(ResponseError.parse(e).get("user"))) {
            super.onError(e);
        } else {
            startActivity(IntentFactory.error(getContext(), getString(R.string.activity_error_user_title), getString(R.string.activity_error_user_detail)));
            getActivity().finish();
        }
    }

    //
    // Listener - Header
    //

    @Override public void following() {
        // The guard covers calls that arrive while the fragment is detached, when getContext and
        // getArguments can return null.
        if (getArguments() != null && getContext() != null) {
            startActivity(IntentFactory.following(getContext(), getArguments().getString(EXTRA_USER_ID)));
        }
    }

    @Override public void followers() {
        if (getArguments() != null && getContext() != null) {
            startActivity(IntentFactory.followers(getContext(), getArguments().getString(EXTRA_USER_ID)));
        }
    }

    @Override public void follow(User user) {
        presenter.followUser();
    }

    @Override public void subscribeNotification(User user) {
        presenter.subscribeToUserNotifications();
    }

    @Override public void chat(User user) {
        if (getContext() == null) return;
        Community community = presenter.getCommunity();
        // When the paywall check allows direct messages, a chat opens with this single user as
        // recipient. Otherwise the paywall screen opens, keyed by an HRN built from the community
        // id and "ChatUser".
        if (PaywallUtils.Companion.canAccessDMs(presenter, community)) {
            startActivity(IntentFactory.chat(getContext(), Collections.singletonList(user.getId())));
        } else {
            // invoke paywall to enable dm access
            HRN hrn = new HRN(community.id, "ChatUser");
            startActivity(IntentFactory.paywall(getContext(), hrn, "access_paid", false));
        }
    }

    @Override public void menu(User user, View view) {
        if (getContext() == null) return;
        // The menu gets whether this profile belongs to the viewer, along with this fragment as
        // its click listener for block, unblock and report.
        UserMenuExtension.showUserMenu(getContext(), user, user.isCurrent(getContext()), this).show();
    }

    @Override public void edit() {
        startActivity(IntentFactory.editProfile(getContext()));
    }

    @Override public void settings() {
        if (getContext() == null) return;
        startActivity(IntentFactory.settings(getContext()));
    }

    @Override public void animateUserIcon(User user, View view) {
        if (getContext() == null) return;

        // Starting with an empty Bundle means startActivity gets non-null options even when no
        // transition applies. On Lollipop and later, with an attached activity, it is replaced by
        // a shared-element transition from the tapped view under the icon transition name.
        Bundle bundle = new Bundle();

        if (AndroidUtils.canTarget(Build.VERSION_CODES.LOLLIPOP) && getActivity() != null) {
            bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, getString(R.string.transition_icon_view)).toBundle();
        }

        // Opens the high-resolution version of the user's icon.
        startActivity(IntentFactory.userIcon(getContext(), user.getIcon().getHighResolution()), bundle);
    }

    @Override public void logEvent(String name, Map<String, Object> props) {
        presenter.logEvent(name, props);
    }

    //
    // Listener - Detail
    //

    @Override public void detailFollow(User user) {
        // The detail view's actions reuse the header handlers, so follow, edit and icon taps
        // behave the same from either place.
        follow(user);
    }

    @Override public void detailEdit(User user) {
        edit();
    }

    @Override public void detailUserIcon(User user, View view) {
        animateUserIcon(user, view);
    }

    @Override public void block(User user) {
        presenter.blockUser(user);
    }

    @Override public void unblock(User user) {
        presenter.unblockUser(user);
    }

    @Override public void report(User user) {
        presenter.reportUser(user);
    }

    //
    // Listener - View Pager
    //

    @Override public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Inflated per tab when SmartTabLayout builds its strip. The label is the title given to
        // the adapter in addFragment.
        View tabView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_pagination_item, container, false);
        TextView textView = tabView.findViewById(R.id.view_pagination_item_text);
        textView.setText(adapter.getPageTitle(position));

        return tabView;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override public void onPageSelected(int position) {
        // Tab alpha is updated before the analytics event is logged.
        drawTabItems(position);

        Map<String, Object> props = new HashMap<>();
        // Positions follow the addFragment order in setupTabLayout: 0 posts, 1 activity, 2 about.
        // Any other position logs an empty property map.
        switch (position) {
            case 0:
                props.put("tab_name", "posts");
                break;
            case 1:
                props.put("tab_name", "activities");
                break;
            case 2:
                props.put("tab_name", "about");
                break;
        }

        presenter.logEvent("user_tab_viewed", props);
    }

    @Override public void onPageScrollStateChanged(int state) {
        // no-op
    }

    //
    // Setup Views
    //

    // Used to animate in the collapsing toolbar in the user detail view. It gets slightly complicated,
    // because it exists in two locations (once in the header, and once in the detail animation view).
    private void setupAppBarLayout() {
        // verticalOffset runs from 0 down to -scrollRange, so scroll goes from 0 to -1. For
        // example, with a range of 300, an offset of -300 gives -1, which counts as fully
        // collapsed and may call animateIn, while an offset of -150 gives -0.5 and calls
        // animateOut.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int scrollRange = appBarLayout.getTotalScrollRange();
            // A zero range means the bar cannot collapse, and returning here also avoids dividing
            // by zero.
            if (scrollRange == 0) return;

            float scroll = verticalOffset / (float) scrollRange;
            boolean fullyCollapsed = Math.abs(scroll) == 1;

            // When the bar is fully collapsed but the detail view has already animated in, neither
            // branch runs.
            if (fullyCollapsed && userDetailView.isCollapsed()) {
                // If we are fully collapsed, that means the user detail collapsed container has no visibility.
                // In this block, what we want to do, is to animate it, so that it comes in from off-screen,
                // so the user can click actions on it.
                userDetailView.animateIn(tabLayout, shadowView);
            } else if (!fullyCollapsed) {
                // we are not yet fully collapsed, but our collapsed container may still have visibility,
                // so we need to tell it to disappear, because we can't interact with it at this point.
                userDetailView.animateOut(tabLayout, shadowView);
            }

            // Runs on every offset change so the detail view stays drawn above its siblings.
            userDetailView.bringToFront();
        });
    }

    // we only set up the view pager if it hasn't been set up already
    private void setupTabLayout(Community community, boolean isOwner) {
        // The pager's child count serves as the marker. Once all three pages are attached, a later
        // call returns before another adapter is created.
        if (viewPager.getChildCount() == SECTION_COUNT) return;

        tabLayout.setSelectedIndicatorColors(community.getAccentColor());
        // Must come before setViewPager, which builds the tab strip and calls createTabView for
        // each page.
        tabLayout.setCustomTabView(this);

        String userId = getArguments().getString(EXTRA_USER_ID);

        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(UserPostsFragment.newInstance(userId, isOwner), getString(R.string.fragment_user_title_posts));
        adapter.addFragment(UserActivityFragment.newInstance(userId), getString(R.string.fragment_user_title_activity));
        adapter.addFragment(UserAboutFragment.newInstance(userId), getString(R.string.fragment_user_title_about));

        viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages in memory, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(SECTION_COUNT - 1);
        viewPager.addOnPageChangeListener(this);

        tabLayout.setViewPager(viewPager);

        // Highlights the first tab by hand, because setting up the pager does not report the
        // initial page through onPageSelected.
        drawTabItems(0);
    }

    private void drawTabItems(int pos) {
        // All tabs drop to 0.1 alpha at once, then the chosen tab fades to full over 100 ms. pos
        // must lie between 0 and SECTION_COUNT - 1, and the tabs must already exist, which means
        // after setViewPager.
        for (int i = 0; i < SECTION_COUNT; i++) {
            tabLayout.getTabAt(i).setAlpha(0.1f);
        }

        tabLayout.getTabAt(pos).animate().alpha(1.0f).setDuration(100).start();
    }

}
