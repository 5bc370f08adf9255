/*
 * Bottom bar for a group screen that shows one of two panels depending on the viewer's membership.
 * Members get an action panel with a per-page action button or a chat comment bar; everyone else
 * gets a join panel with a join button or an info text. setUp must run first: it stores the
 * collaborators and the group, picks the panel and wires the clicks. Every click reports through
 * the GroupBottomBarActions listener with a GROUP_BAR_ACTION code. The host then calls changedPage
 * as its pages switch, and changedHeader to show or hide a tappable cover.
 */
package com.pelbetra.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.presenters.AutocompletePresenter;

public class GroupViewBottomBar extends RelativeLayout {

    //
    // ---------- View binding ----------
    //

    @BindView(R.id.view_group_bottom_access_container)
    protected FrameLayout groupAccessContainer;
    @BindView(R.id.view_group_bottom_bar_text_info)
    protected TextView groupJoinInform;
    @BindView(R.id.view_group_bottom_bar_join_button)
    protected GroupJoinButton groupJoinButton;
    @BindView(R.id.view_group_bottom_action_container)
    protected FrameLayout groupActionContainer;
    @BindView(R.id.view_group_bottom_bar_action_button)
    protected GroupActionButton groupActionButton;
    @BindView(R.id.view_group_bottom_bar_comment_bar)
    protected CommentBarView groupCommentInput;
    /**
     * Cover that setUp hides; changedHeader shows it on top of the bar, where a tap reports
     * GROUP_BAR_ACTION_HEADER.
     */
    @BindView(R.id.view_group_bottom_bar_header_cover)
    protected FrameLayout groupHeaderProtection;

    //
    // ---------- Interface ----------
    //

    public interface GroupBottomBarActions extends CommentBarView.CommentBarActions {
        /**
         * Extends CommentBarActions, so the same listener object can be handed to the comment bar
         * in setUpActions as well as receive the bar actions here.
         */
        void onGroupBarAction(@GroupBarActions int action, Group group);
    }

    //
    // ---------- Constants ----------
    //

    @IntDef({GROUP_BAR_ACTION_JOIN, GROUP_BAR_ACTION_POST, GROUP_BAR_ACTION_CHAT, GROUP_BAR_ACTION_SEARCH, GROUP_BAR_ACTION_HEADER})
    public @interface GroupBarActions {
    }

    public final static int GROUP_BAR_ACTION_JOIN = 0;
    public final static int GROUP_BAR_ACTION_POST = 1;
    public final static int GROUP_BAR_ACTION_CHAT = 2;
    public final static int GROUP_BAR_ACTION_SEARCH = 3;
    public final static int GROUP_BAR_ACTION_HEADER = 4;

    //
    // ---------- Fields ----------
    //

    protected Activity activity;
    protected Config config;
    protected AutocompletePresenter autocompletePresenter;
    protected GroupBottomBarActions listener;
    protected Group group;
    /**
     * Last position given to changedPage, 0 until then. It is read when the action button is
     * tapped, not when it is wired, so one listener serves every page.
     */
    private int currentPage;

    //
    // ---------- Constructors ----------
    //

    public GroupViewBottomBar(Context context) {
        this(context, null);
    }

    public GroupViewBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupViewBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate and bind view
        View root = inflate(getContext(), R.layout.view_group_bottom_bar, this);
        ButterKnife.bind(this, root);
    }

    //
    // ---------- Public ----------
    //

    public void setUp(Activity activity, Config config, AutocompletePresenter autocompletePresenter, Group group, GroupBottomBarActions actions) {
        // Store data
        this.activity = activity;
        this.config = config;
        this.autocompletePresenter = autocompletePresenter;
        this.group = group;
        this.listener = actions;

        // A null membership is written back as DENIED so the switch below, which would throw on a
        // null enum, falls to the join panel. This also changes the caller's Group object.
        if (group.getMembership() == null) {
            this.group.setMembership(GroupJoinRequest.State.DENIED);
        }

        // Check access parameters
        switch (group.getMembership()) {
            case APPROVED:
                groupAccessContainer.setVisibility(View.GONE);
                groupActionContainer.setVisibility(View.VISIBLE);

                // Configure actions
                setUpActions();
                break;
            default:
                groupAccessContainer.setVisibility(View.VISIBLE);
                groupActionContainer.setVisibility(View.GONE);

                // Configure access
                setUpAccess();
                break;
        }

        groupHeaderProtection.setVisibility(GONE);
        groupHeaderProtection.setOnClickListener(view -> {
            actions.onGroupBarAction(GROUP_BAR_ACTION_HEADER, group);
        });
    }

    public void changedHeader(boolean isVisible) {
        groupHeaderProtection.setVisibility(isVisible ? VISIBLE : GONE);
        // bringToFront moves the cover above its siblings in this layout, so when visible it lies
        // over both panels and takes the tap.
        groupHeaderProtection.bringToFront();
    }

    public void changedPage(int position) {
        // Store value
        currentPage = position;

        // configure button
        switch (position) {
            // Pages 0 and 2 show the action button with that page's icon and hide the comment bar;
            // page 1 does the reverse. Any other position is stored but changes no visibility.
            case 0:
            case 2:
                groupActionButton.setIconForPage(position);
                groupActionButton.setVisibility(VISIBLE);
                groupCommentInput.setVisibility(GONE);
                break;
            case 1:
                groupActionButton.setVisibility(GONE);
                groupCommentInput.setVisibility(VISIBLE);
                break;
        }
    }

    public CommentBarView getCommentBar() {
        return groupCommentInput;
    }

    //
    // ---------- Private ----------
    //

    private void setUpAccess() {
        // Depending on the access mode, configure text view
        switch (group.getGroupType()) {
            // Open, gated and closed groups get the join button, which reports
            // GROUP_BAR_ACTION_JOIN; restricted groups get only the info text. Any other type
            // leaves both views as the layout set them.
            case OPEN:
            case GATED:
            case CLOSED:
                groupJoinInform.setVisibility(GONE);
                groupJoinButton.setVisibility(VISIBLE);
                groupJoinButton.setGroup(group);
                groupJoinButton.setOnClickListener(view -> {
                    listener.onGroupBarAction(GROUP_BAR_ACTION_JOIN, group);
                });
                break;
            case RESTRICTED:
                groupJoinInform.setVisibility(VISIBLE);
                groupJoinButton.setVisibility(GONE);
                break;
            default:
                break;
        }

    }

    private void setUpActions() {
        // Group basic interactions
        groupActionButton.setGroup(group);
        groupActionButton.setOnButtonClickListener(view -> {
            // Example: after changedPage(0) a tap reports GROUP_BAR_ACTION_POST; after
            // changedPage(2) it reports GROUP_BAR_ACTION_SEARCH. Page 1 also maps to SEARCH, but
            // the button is hidden there.
            listener.onGroupBarAction(currentPage == 0 ? GROUP_BAR_ACTION_POST : GROUP_BAR_ACTION_SEARCH, group);
        });

        // Group comment input
        groupCommentInput.setUpView(activity, config, autocompletePresenter, -1, -1, CommentBarView.InputType.CHAT);
        // Passes the full screen width in pixels from the system display metrics, not this view's
        // width.
        groupCommentInput.setUpAnimations(Resources.getSystem().getDisplayMetrics().widthPixels);
        groupCommentInput.setUpListener(listener);
    }

}
