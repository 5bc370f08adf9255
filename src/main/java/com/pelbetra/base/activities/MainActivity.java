/*
 * Builds the tabbed home screen in a fixed order once the presenter is injected and attached:
 * drawers, pager, tab bar, creation menu and upload reporting, each reading the presenter's cached
 * community or user. The pager and the tab bar stay in step through onPageSelected, which the
 * pager calls on each page change and which is also called once by hand for the first page. Tab
 * taps, back presses and the feed tab all move the pager through selectPage. The presenter reaches
 * back through the view callbacks for the activity bubble and the side menu's permissions. Upload
 * progress from the upload manager's loop and failure events from the application stream are held
 * as the activity's disposables.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.MainContract;
import com.pelbetra.base.databinding.ActivityMainBinding;
import com.pelbetra.base.databinding.ViewPostCreationMenuBinding;
import com.pelbetra.base.databinding.ViewTabBarBinding;
import com.pelbetra.base.fragments.ActivityTabFragment;
import com.pelbetra.base.fragments.ConversationsFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.fragments.SlideMenuFragment;
import com.pelbetra.base.fragments.UserFragment;
import com.pelbetra.base.listeners.DrawerListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.animations.ProgressAnimationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

/**
 * The main screen: the feed, discover, activity and profile tabs with the create menu between
 * them, the side menu in the start drawer and the conversations in the end drawer, and the
 * progress and failures of the uploads.
 */
public class MainActivity extends InjectedActivity<MainContract.Presenter>
        implements MainContract.View, DrawerListener, ViewPager.OnPageChangeListener {

    /**
     * Page positions in the pager; they must match the order of the addFragment calls in
     * setUpViewPager, or the tab highlights, the feed tab's FeedFragment cast and the back-to-feed
     * rule point at the wrong page.
     */
    private static final int PAGE_FEED = 0;
    private static final int PAGE_DISCOVER = 1;
    private static final int PAGE_ACTIVITY = 2;
    private static final int PAGE_USER = 3;

    protected ActivityMainBinding binding;
    protected ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection comes before every set-up step, since each of them reads the presenter.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        setUpDrawers(savedInstanceState);
        setUpViewPager();
        setUpTabBar();
        // The menu is built for the community as cached now, so the live option reflects it as it
        // was at creation.
        setUpCreationMenu(presenter.getCachedCommunity());
        setUpUploads();

        // Called last, once the tab bar and drawers that the view callbacks touch exist.
        presenter.listenForChanges();
    }

    /**
     * Back closes what is open over the tabs first, then returns to the feed, then leaves.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.activityMainDrawerLayout;
        // Either drawer being open is enough; closeDrawers shuts both at once.
        if (drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawers();
        } else if (binding.activityMainPostCreationView.getVisibility() == View.VISIBLE) {
            binding.activityMainPostCreationView.setVisibility(View.GONE);
        } else if (binding.activityMainViewPager.getCurrentItem() != PAGE_FEED) {
            selectPage(PAGE_FEED);
        } else {
            super.onBackPressed();
        }
    }

    //----------------------------------------------------------------------------------------------
    // Main View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onActivityIndicatorUpdated(int count) {
        // Only visibility depends on the count: 3 shows the bubble, while 0 or a negative count
        // hides it.
        getTabBar().viewTabBarActivityBubble.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * What the side menu offers depends on the permissions.
     */
    @Override
    public void onPermissionSetChanged() {
        // The menu is looked up on each call rather than kept, and is skipped while it is not
        // added or has no view, so a permission change arriving then is not passed on.
        SlideMenuFragment menu = (SlideMenuFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_menu_container);
        if (menu != null && menu.getView() != null) {
            menu.onPermissionSetChanged();
        }
    }

    //----------------------------------------------------------------------------------------------
    // Drawers
    // ---------------------------------------------------------------------------------------------

    @Override
    public void drawerVisibility(boolean visible, int gravity) {
        // gravity picks the drawer: START for the side menu, END for the conversations.
        if (visible) {
            binding.activityMainDrawerLayout.openDrawer(gravity);
        } else {
            binding.activityMainDrawerLayout.closeDrawer(gravity);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Pager
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Marks exactly one tab as selected; position 2, for example, selects only the activity tab.
     */
    @Override
    public void onPageSelected(int position) {
        ViewTabBarBinding tabBar = getTabBar();
        tabBar.viewTabBarFeed.setSelected(position == PAGE_FEED);
        tabBar.viewTabBarDiscover.setSelected(position == PAGE_DISCOVER);
        tabBar.viewTabBarActivity.setSelected(position == PAGE_ACTIVITY);
        tabBar.viewTabBarUser.setSelected(position == PAGE_USER);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    /**
     * The side menu is always there; the conversations only where the community has direct
     * messages, and their drawer is locked otherwise. Opening the conversations marks the chats
     * as seen.
     */
    private void setUpDrawers(Bundle savedInstanceState) {
        // Read from the cached community once per creation, so a change in direct messaging shows
        // on the next creation of the activity.
        boolean directMessaging = presenter.getCachedCommunity().directMessagingEnabled();
        // Fragments are added only on a fresh start; after recreation the fragment manager brings
        // them back, and replacing them would swap the restored ones for new instances.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_main_menu_container, SlideMenuFragment.newInstance())
                    .commit();
            if (directMessaging) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.activity_main_dms_container, ConversationsFragment.newInstance())
                        .commit();
            }
        }
        // Set on every creation, outside the fresh-start check, so the end drawer cannot be swiped
        // open when no conversations fragment is there.
        if (!directMessaging) {
            binding.activityMainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        }

        binding.activityMainDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Identity with the conversations container decides which drawer opened; any other
                // drawer is taken as the side menu.
                if (drawerView == binding.activityMainDmsContainer) {
                    presenter.resetChatNotificationCount();
                } else {
                    // Same lookup and view check as onPermissionSetChanged, so a menu without a
                    // view is not told it opened.
                    SlideMenuFragment menu = (SlideMenuFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_menu_container);
                    if (menu != null && menu.getView() != null) {
                        menu.onOpened();
                    }
                }
            }
        });
    }

    private void setUpViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(FeedFragment.Companion.newInstance(), null);
        adapter.addFragment(DiscoverHostFragment.newInstance(), null);
        adapter.addFragment(ActivityTabFragment.newInstance(), null);
        // The profile tab is the cached user's own profile.
        adapter.addFragment(UserFragment.newInstance(presenter.getCachedUser().getId()), null);

        binding.activityMainViewPager.setAdapter(adapter);
        // The limit equals the page count, 4, so every tab stays created while another is shown
        // and switching tabs does not rebuild them.
        binding.activityMainViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.activityMainViewPager.addOnPageChangeListener(this);
        // The listener is not called for the page the pager starts on, so the tab bar's first
        // selection is set here.
        onPageSelected(PAGE_FEED);
    }

    private void setUpTabBar() {
        ViewTabBarBinding tabBar = getTabBar();
        // instantiateItem gives the page object the pager holds at the feed position, and it is
        // cast to FeedFragment, so this relies on PAGE_FEED being the feed.
        tabBar.viewTabBarFeed.setOnClickListener(v -> {
            // A second tap on the feed tab goes back to the newest posts.
            if (binding.activityMainViewPager.getCurrentItem() == PAGE_FEED) {
                ((FeedFragment) adapter.instantiateItem(binding.activityMainViewPager, PAGE_FEED)).scrollToTop();
            } else {
                selectPage(PAGE_FEED);
            }
        });
        tabBar.viewTabBarDiscover.setOnClickListener(v -> selectPage(PAGE_DISCOVER));
        tabBar.viewTabBarActivity.setOnClickListener(v -> selectPage(PAGE_ACTIVITY));
        tabBar.viewTabBarUser.setOnClickListener(v -> selectPage(PAGE_USER));
        // The create tab opens the overlay menu instead of a page, so onPageSelected never marks
        // it.
        tabBar.viewTabBarCreate.setOnClickListener(v -> binding.activityMainPostCreationView.setVisibility(View.VISIBLE));

        // Stays hidden until the presenter reports a positive count through
        // onActivityIndicatorUpdated.
        tabBar.viewTabBarActivityBubble.setVisibility(View.GONE);
        // The profile tab shows the cached user's square icon as its image.
        Glide.with(this).load(presenter.getCachedUser().getSquareIcon()).into(tabBar.viewTabBarUser);
    }

    /**
     * Live streams are offered where the community has them.
     */
    private void setUpCreationMenu(Community community) {
        ViewPostCreationMenuBinding menu = binding.activityMainPostCreationView.getBinding();
        // Starts hidden; the create tab shows it, and the overlay and each choice hide it again.
        binding.activityMainPostCreationView.setVisibility(View.GONE);
        // A tap on the overlay dismisses the menu without creating anything.
        menu.viewPostCreationMenuOverlay.setOnClickListener(v -> binding.activityMainPostCreationView.setVisibility(View.GONE));
        // Each type word is handed to IntentFactory.create as it stands.
        menu.viewPostCreationMenuText.setOnClickListener(v -> create("text"));
        menu.viewPostCreationMenuImage.setOnClickListener(v -> create("image"));
        menu.viewPostCreationMenuVideo.setOnClickListener(v -> create("video"));
        menu.viewPostCreationMenuGallery.setOnClickListener(v -> create("gallery"));
        menu.viewPostCreationMenuLive.setVisibility(community.isLiveBroadcastEnabled() ? View.VISIBLE : View.GONE);
        // Live hides the menu first, like the other choices, then opens the streamer.
        menu.viewPostCreationMenuLive.setOnClickListener(v -> {
            binding.activityMainPostCreationView.setVisibility(View.GONE);
            startActivity(IntentFactory.liveStreamer(this, null, ""));
        });
    }

    /**
     * A bar in the tab bar shows the uploads still running, drawn as the comment bar draws its
     * own; a failed upload's message is shown to the member.
     */
    private void setUpUploads() {
        // Made in code and added into the tab bar's bottom bar, so it lasts as long as the tab bar
        // does.
        ProgressAnimationView progressBar = new ProgressAnimationView(this);
        getTabBar().viewTabBarBottomBar.addView(progressBar);
        // Each model the upload loop emits is posted through the view, so drawing runs on the main
        // thread whatever thread the loop reports from.
        com.spotify.mobius.disposables.Disposable progress = presenter.getUploadManager().getLoop()
                .observe(model -> progressBar.post(() -> CommentBarView.drawProgress(progressBar, model)));
        // The loop's own disposable is wrapped as an Rx one so it is held with the activity's
        // other subscriptions.
        addDisposable(Disposables.fromAction(progress::dispose));
        // Only UPLOAD_FAILED events pass; they are moved to the main thread before the toast, and
        // the event's value is taken as the message String.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey() == ApplicationEvent.Key.UPLOAD_FAILED)
                .subscribe(event -> showToast((String) event.getValue())));
    }

    /**
     * The menu is hidden before leaving, so it is not still open when the member comes back.
     */
    private void create(String postType) {
        binding.activityMainPostCreationView.setVisibility(View.GONE);
        startActivity(IntentFactory.create(this, postType));
    }

    private void selectPage(int page) {
        // false jumps straight to the page without the scroll animation.
        binding.activityMainViewPager.setCurrentItem(page, false);
    }

    private ViewTabBarBinding getTabBar() {
        return binding.activityMainTabBarView.getBinding();
    }
}
