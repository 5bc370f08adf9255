/*
 * Shows one group and routes everything the member does in it. The presenter is attached with the
 * group id and loads the group, and every load goes through drawGroup, which redraws the header
 * and bottom bar and builds the three pages from the first group only. Results from the join and
 * settings screens reload the membership or the group, and every result is also passed to the chat
 * input's media helpers. The bottom bar, pager and app bar call back here, and the chat fragment
 * reaches back through the public getters and helpers. Fragments are found in the adapter by the
 * page constants.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.contracts.GroupViewContract;
import com.pelbetra.base.databinding.ActivityGroupViewBinding;
import com.pelbetra.base.databinding.ActivityGroupViewHeaderBinding;
import com.pelbetra.base.databinding.ActivityGroupViewMainBinding;
import com.pelbetra.base.databinding.ViewPostCreationMenuBinding;
import com.pelbetra.base.fragments.GroupChatFragment;
import com.pelbetra.base.fragments.GroupFeedFragment;
import com.pelbetra.base.fragments.GroupMemberFragment;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.rx.Gallery;
import com.pelbetra.base.rx.ReadExternalStoragePermission;
import com.pelbetra.base.rx.Video;
import com.pelbetra.base.rx.VideoTrimmer;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.tiptool.TipTool;
import com.pelbetra.base.views.GroupChatPill;
import com.pelbetra.base.views.GroupViewBottomBar;

import java.io.File;

import javax.inject.Inject;

/**
 * A group: its header, and its posts, chat and members as pages. The bottom bar offers joining
 * to non-members, and to members posting, the chat input or the member search by page.
 */
public class GroupViewActivity extends InjectedActivity<GroupViewContract.Presenter>
        implements GroupViewContract.View, GroupViewBottomBar.GroupBottomBarActions,
        ViewPager.OnPageChangeListener {

    public static final String EXTRA_GROUP_ID = "GroupViewActivity.extra_group_id";
    public static final String EXTRA_ACTION = "GroupViewActivity.action";

    /**
     * Adapter positions, fixed by the order in which setUpViewPager adds the fragments; reordering
     * those calls means changing these values and the casts that rely on them.
     */
    private static final int PAGE_POSTS = 0;
    private static final int PAGE_CHAT = 1;
    private static final int PAGE_MEMBERS = 2;

    /**
     * Told apart in onActivityResult; every result, these included, is also handed to the media
     * helpers.
     */
    private static final int REQUEST_JOIN = 4001;
    private static final int REQUEST_SETTINGS = 4002;

    /**
     * Field-injected by the inject call in onCreate, so these are unset until then.
     */
    @Inject TipTool tipTool;
    @Inject Config config;
    @Inject SearchService searchService;

    protected ActivityGroupViewBinding binding;
    protected ActivityGroupViewMainBinding mainBinding;
    protected ActivityGroupViewHeaderBinding headerBinding;

    /**
     * Built with the first group loaded, as the members page takes the group's colour.
     */
    protected ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainBinding = ActivityGroupViewMainBinding.bind(findViewById(R.id.activity_group_view_main_container));
        // Inflated and attached to the toolbar layout in one step, so the header sits inside the
        // collapsing area and scrolls with it.
        headerBinding = ActivityGroupViewHeaderBinding.inflate(getLayoutInflater(), mainBinding.activityGroupViewToolbarLayout, true);

        getViewComponent().inject(this);
        presenter.onViewAttached(this, getIntent().getStringExtra(EXTRA_GROUP_ID));

        setUpViews();

        // Hidden again in onGroupLoaded; the later reloads through a join request do not touch it.
        binding.activityGroupViewProgressBar.setVisibility(View.VISIBLE);
        presenter.loadGroup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Joining or leaving changes the membership, which decides most of the screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_JOIN) {
            // After a join, the join request is loaded instead of the group, so that
            // onGroupJoinRequestLoaded can tell the member about a pending request.
            presenter.loadGroupJoinRequest();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_SETTINGS) {
            presenter.loadGroup();
        }

        // The chat input's media pickers.
        Camera.onActivityResult(requestCode, resultCode, data);
        // Called for every result, whatever its code and outcome, with no check here.
        Video.onActivityResult(requestCode, resultCode, data);
        VideoTrimmer.onActivityResult(requestCode, resultCode, data);
        Gallery.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code is passed on; the permission names and grant results go to the
        // base class.
        ReadExternalStoragePermission.onRequestPermissionsResult(requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the binding still holds the bar.
        binding.activityGroupViewBottomBar.getCommentBar().onViewDestroyed();
        super.onDestroy();
    }

    //----------------------------------------------------------------------------------------------
    // Used by the chat page
    // ---------------------------------------------------------------------------------------------

    public GroupChatPill getChatPill() {
        return binding.activityGroupViewChatPill;
    }

    public ProgressBar getConnection() {
        return binding.activityGroupViewConnection;
    }

    /**
     * Opens the header fully when the given page is the one shown.
     */
    public void expandHeader(int page) {
        // A page that is not in front cannot pull the header open; the call does nothing then.
        if (mainBinding.activityGroupViewViewPager.getCurrentItem() == page) {
            mainBinding.activityGroupViewAppbarLayout.setExpanded(true, true);
        }
    }

    /**
     * Starts a chat message that mentions the user.
     */
    public void fillCommentBar(User user) {
        // A null reply-to id makes this a mention rather than a reply to a message; the trailing
        // space lets typing carry on after the username.
        binding.activityGroupViewBottomBar.getCommentBar().showReplyView(null, user.getName(), user.getUsernameDisplay() + " ");
    }

    //----------------------------------------------------------------------------------------------
    // GroupView View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onGroupLoaded(Group group) {
        binding.activityGroupViewProgressBar.setVisibility(View.GONE);
        // Every load rebinds the header and bottom bar; the pages are made only on the first load,
        // because adapter is null only then.
        drawGroup(group);

        // A paid group the member may not open shows its paywall.
        if (group.isPaid() && !presenter.canAccess("access_paid", group.getHRN(), group)) {
            startActivity(IntentFactory.paywall(this, group.getHRN(), "access_paid", false));
        }

        tipTool.showFor(this, headerBinding.getRoot(), true);
    }

    /**
     * After a join: members get their screen, a pending request is told.
     */
    @Override
    public void onGroupJoinRequestLoaded(Group group) {
        drawGroup(group);
        // Any other membership state is redrawn with no message.
        if (group.getMembership() == GroupJoinRequest.State.PENDING) {
            showToast(R.string.activity_group_view_join_pending);
        }
    }

    @Override
    public void onPermissionSetChanged() {
        // Reloading the whole group redraws through onGroupLoaded, which also checks paid access
        // again.
        presenter.loadGroup();
    }

    //----------------------------------------------------------------------------------------------
    // Bottom bar
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onGroupBarAction(int action, Group group) {
        switch (action) {
            case GroupViewBottomBar.GROUP_BAR_ACTION_JOIN:
                // The join screen sets its result once the request is sent, and that result comes
                // back to onActivityResult under REQUEST_JOIN.
                startActivityForResult(IntentFactory.groupJoin(this, group.id), REQUEST_JOIN);
                break;
            case GroupViewBottomBar.GROUP_BAR_ACTION_POST:
                // Opens the create menu overlay; its choices are wired in setUpCreationMenu.
                binding.activityGroupViewCreationView.setVisibility(View.VISIBLE);
                break;
            case GroupViewBottomBar.GROUP_BAR_ACTION_CHAT:
                mainBinding.activityGroupViewViewPager.setCurrentItem(PAGE_CHAT);
                break;
            case GroupViewBottomBar.GROUP_BAR_ACTION_SEARCH:
                // The bar is set up only in drawGroup, which makes the adapter before the call
                // returns, so adapter is set by the time of a tap. A page whose view is not made
                // yet has no view, and the search is then dropped.
                Fragment members = adapter.getItem(PAGE_MEMBERS);
                if (members.getView() != null) {
                    ((GroupMemberFragment) members).startSearch();
                }
                break;
            case GroupViewBottomBar.GROUP_BAR_ACTION_HEADER:
                mainBinding.activityGroupViewAppbarLayout.setExpanded(false, true);
                break;
        }
    }

    @Override
    public void onSubmitPost(String replyToId, String body, String url, File media) {
        Fragment chat = adapter.getItem(PAGE_CHAT);
        // The message goes to the chat page only if its view exists; afterPost runs either way.
        if (chat.getView() != null) {
            ((GroupChatFragment) chat).onSubmitChat(replyToId, body, url, media);
        }
        binding.activityGroupViewBottomBar.getCommentBar().afterPost();
    }

    @Override
    public void onSelectMediaAnalytics(int selectedType) {
        // Only the GIF choice is logged; other media choices send no event.
        if (selectedType == R.id.view_comment_bar_btn_gif) {
            presenter.logEvent("giphy_viewed");
        }
    }

    //----------------------------------------------------------------------------------------------
    // Pager
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        binding.activityGroupViewBottomBar.changedPage(position);
        // The pill leads to the chat, so it is hidden while the chat page is shown.
        binding.activityGroupViewChatPill.setVisibility(position == PAGE_CHAT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    private void setUpViews() {
        Community community = presenter.getCachedCommunity();

        // The group's information: what its type lets members and others do.
        mainBinding.activityGroupViewToolbarMenu.setOnClickListener(v ->
                startActivity(IntentFactory.groupPermissions(this, presenter.getGroupId())));

        binding.activityGroupViewChatPill.setUp(community.getAccentColor(),
                v -> mainBinding.activityGroupViewViewPager.setCurrentItem(PAGE_CHAT));
        binding.activityGroupViewConnection.setVisibility(View.GONE);

        // While the header is fully open on the chat page, its cover over the bottom bar takes
        // the first tap and closes the header; the chat shows fewer messages while it is closed.
        mainBinding.activityGroupViewAppbarLayout.addOnOffsetChangedListener((appBar, offset) -> {
            // Example: with a scroll range of 300, an offset of -300 counts as collapsed and -150
            // does not; an offset of 0 means fully open, which on the chat page gives
            // changedHeader(true).
            boolean collapsed = Math.abs(offset) >= appBar.getTotalScrollRange();
            int page = mainBinding.activityGroupViewViewPager.getCurrentItem();
            binding.activityGroupViewBottomBar.changedHeader(offset == 0 && page == PAGE_CHAT);
            // The listener can fire before the first group is loaded, while adapter is still null,
            // so that case is checked first.
            if (adapter != null && adapter.getItem(PAGE_CHAT).getView() != null) {
                ((GroupChatFragment) adapter.getItem(PAGE_CHAT)).onHeaderCollapsed(collapsed);
            }
        });

        setUpCreationMenu(community);
    }

    /**
     * Draws the header and bottom bar; the pages are made with the first group only.
     */
    private void drawGroup(Group group) {
        Community community = presenter.getCachedCommunity();
        // The community's word for members, in the device's locale; it is used as is in the info
        // line and capitalised for the tab title.
        String members = community.getTranslation(getString(R.string.members), AndroidUtils.getLocale(this));

        mainBinding.activityGroupViewGroupName.setText(group.getName());
        mainBinding.activityGroupViewGroupInfo.setText(getString(R.string.activity_group_view_info, group.getUsersCount(), members));

        Glide.with(this).load(group.getArt().getStandardResolution()).into(headerBinding.activityGroupViewHeaderImage);
        headerBinding.activityGroupViewHeaderName.setText(group.getName());
        headerBinding.activityGroupViewHeaderName.setTag(getString(R.string.tip_group_view_header));
        headerBinding.activityGroupViewHeaderBio.setText(group.getDescription());
        headerBinding.activityGroupViewHeaderLine.setBackgroundColor(group.getColor());

        headerBinding.activityGroupViewHeaderInvite.setText(R.string.activity_group_view_invite);
        // The button is hidden when the group has no invite link; its click handler is set either
        // way.
        headerBinding.activityGroupViewHeaderInvite.setVisibility(TextUtils.isEmpty(group.getInviteUrl()) ? View.GONE : View.VISIBLE);
        headerBinding.activityGroupViewHeaderInvite.setOnClickListener(v ->
                IntentFactory.inviteGroup(this, community.getName(), group));

        // Settings are a member's own; others only see the join controls.
        headerBinding.activityGroupViewHeaderSettings.setText(R.string.activity_group_view_settings);
        headerBinding.activityGroupViewHeaderSettings.setVisibility(group.isMember() ? View.VISIBLE : View.GONE);
        headerBinding.activityGroupViewHeaderSettings.setOnClickListener(v ->
                startActivityForResult(IntentFactory.groupSettings(this, group.id), REQUEST_SETTINGS));

        headerBinding.activityGroupViewHeaderShop.setText(R.string.activity_group_view_shop);
        headerBinding.activityGroupViewHeaderShop.setVisibility(TextUtils.isEmpty(group.getShopUrl()) ? View.GONE : View.VISIBLE);
        headerBinding.activityGroupViewHeaderShop.setOnClickListener(v ->
                startActivity(IntentFactory.browser(this, group.getShopUrl())));

        // The bar is set up again on every draw with the latest group and a new
        // AutocompletePresenter, so its actions follow the current membership.
        binding.activityGroupViewBottomBar.setUp(this, config, new AutocompletePresenter(searchService), group, this);
        binding.activityGroupViewBottomBar.getCommentBar().subscribeProgress(presenter.getUploadManager());

        if (adapter == null) {
            // Later redraws skip this, so the pages keep the id and colour of the first group
            // loaded.
            setUpViewPager(group, StringUtils.capitalize(members));
        }
        // Keeps the bar matched to the page shown after it has been set up again.
        binding.activityGroupViewBottomBar.changedPage(mainBinding.activityGroupViewViewPager.getCurrentItem());
    }

    private void setUpViewPager(Group group, String members) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(GroupFeedFragment.newInstance(group.id), getString(R.string.activity_group_view_posts));
        adapter.addFragment(GroupChatFragment.newInstance(group.id), getString(R.string.activity_group_view_chat));
        adapter.addFragment(GroupMemberFragment.newInstance(group.id, group.getColor()), members);

        mainBinding.activityGroupViewViewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page, so all three pages are kept once they
        // are made.
        mainBinding.activityGroupViewViewPager.setOffscreenPageLimit(2);
        mainBinding.activityGroupViewViewPager.addOnPageChangeListener(this);
        mainBinding.activityGroupViewTabLayout.setViewPager(mainBinding.activityGroupViewViewPager);

        // A link to the group's chat or members opens on that page.
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        // Example: "chat" gives page 1 and "members" page 2; a null or any other action opens the
        // posts, page 0.
        int page = "chat".equals(action) ? PAGE_CHAT : "members".equals(action) ? PAGE_MEMBERS : PAGE_POSTS;
        mainBinding.activityGroupViewViewPager.setCurrentItem(page, false);
        // setCurrentItem does not call onPageSelected when the page stays at 0, so it is called
        // here to set the bar and the pill for whichever page opens first.
        onPageSelected(page);
    }

    /**
     * The create menu posts into this group, which is loaded by then as the bottom bar offers it
     * only to members; live streams are offered where the community has them.
     */
    private void setUpCreationMenu(Community community) {
        ViewPostCreationMenuBinding menu = binding.activityGroupViewCreationView.getBinding();
        // Hidden until the post action shows it; tapping the overlay hides it again without
        // creating anything.
        binding.activityGroupViewCreationView.setVisibility(View.GONE);
        menu.viewPostCreationMenuOverlay.setOnClickListener(v -> binding.activityGroupViewCreationView.setVisibility(View.GONE));
        menu.viewPostCreationMenuText.setOnClickListener(v -> create("text"));
        menu.viewPostCreationMenuImage.setOnClickListener(v -> create("image"));
        menu.viewPostCreationMenuVideo.setOnClickListener(v -> create("video"));
        menu.viewPostCreationMenuGallery.setOnClickListener(v -> create("gallery"));
        menu.viewPostCreationMenuLive.setVisibility(community.isLiveBroadcastEnabled() ? View.VISIBLE : View.GONE);
        menu.viewPostCreationMenuLive.setOnClickListener(v -> {
            binding.activityGroupViewCreationView.setVisibility(View.GONE);
            startActivity(IntentFactory.liveStreamer(this, null, presenter.getCachedGroup().id));
        });
    }

    private void create(String postType) {
        binding.activityGroupViewCreationView.setVisibility(View.GONE);
        // The menu is closed before the create screen opens, so it is no longer showing on return.
        startActivity(IntentFactory.create(this, postType, presenter.getCachedGroup().id));
    }
}
