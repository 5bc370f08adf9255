/*
 * Builds the main screen's side menu from presenter data. In onViewCreated, after injection, the
 * fixed rows (support, legal pages, log out) are wired once, and the user, groups and menu items
 * are requested; they come back through drawUser, drawGroups and drawCustomMenuItems. Each draw
 * method clears its container first, so a repeated call, such as the one from
 * onPermissionSetChanged, replaces rows instead of adding to them. All dynamic rows are inflated
 * by addRow from one title layout.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.LanteniaActivity;
import com.pelbetra.base.contracts.SlideMenuContract;
import com.pelbetra.base.databinding.FragmentSlideMenuBinding;
import com.pelbetra.base.databinding.ViewMenuTitleBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.MenuItem;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.tiptool.TipTool;

import java.util.List;

import javax.inject.Inject;

/**
 * The side menu of the main screen: the signed-in user, who opens the account switcher from it,
 * the user's groups, the community's links and custom menu items, the legal pages and log out.
 */
public class SlideMenuFragment extends InjectedFragment<SlideMenuContract.Presenter>
        implements SlideMenuContract.View {

    /**
     * Groups listed before "view more" shows the rest.
     */
    private static final int MAIN_GROUP_COUNT = 3;

    /**
     * Used by onOpened to show tips over the menu.
     */
    @Inject TipTool tipTool;
    @Inject RoxService roxService;

    protected FragmentSlideMenuBinding binding;

    public static SlideMenuFragment newInstance() {
        return new SlideMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container but not attached to it; the fragment's view is attached
        // by the fragment system.
        binding = FragmentSlideMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewComponent().inject(this);
        // Injection must come before the presenter is used here and in setUpViews, which reads its
        // cached community.
        presenter.onViewAttached(this, getCurrentUser().getId());

        setUpViews();

        // Each of these answers fills its own section, so the order in which they arrive does not
        // matter.
        presenter.getUser();
        presenter.getGroups();
        presenter.getMenuItems();
    }

    /**
     * Called by the main screen when the menu is opened, so tips point at views the user sees.
     */
    public void onOpened() {
        tipTool.showFor(getActivity(), binding.getRoot(), false);
    }

    /**
     * Called by the main screen when the permissions change, as they decide the control center's
     * link.
     */
    public void onPermissionSetChanged() {
        presenter.getMenuItems();
    }

    //----------------------------------------------------------------------------------------------
    // SlideMenu View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void drawUser(User user) {
        binding.fragmentSlideMenuName.setText(user.getName());
        binding.fragmentSlideMenuUsername.setText(user.getUsernameDisplay());
        // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
        Glide.with(this).load(user.getSquareIcon()).into(binding.fragmentSlideMenuUserIcon);
        binding.fragmentSlideMenuUserInfoContainer.setOnClickListener(v ->
                startActivity(IntentFactory.user(getContext(), user.getId())));
    }

    /**
     * The first groups go in the main list and the rest in the extra list, which "view more"
     * opens.
     */
    @Override
    public void drawGroups(List<Group> groups) {
        LinearLayout main = binding.fragmentSlideMenuGroups.getBinding().viewUserGroupsMainContainer;
        LinearLayout extra = binding.fragmentSlideMenuGroups.getBinding().viewUserGroupsExtraContainer;
        TextView viewMore = binding.fragmentSlideMenuGroups.getBinding().viewUserGroupsViewMore;
        // Both lists are emptied first so that a redraw replaces the group rows.
        main.removeAllViews();
        extra.removeAllViews();

        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            // With five groups, indices 0 to 2 go to the main list and indices 3 and 4 go to the
            // extra list.
            addRow(i < MAIN_GROUP_COUNT ? main : extra, group.getName(),
                    v -> startActivity(IntentFactory.group(getContext(), group.id, null)));
        }

        binding.fragmentSlideMenuGroups.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        // With exactly three groups nothing is extra, so view more stays hidden.
        viewMore.setVisibility(groups.size() > MAIN_GROUP_COUNT ? View.VISIBLE : View.GONE);
        // Every redraw collapses the extra list and resets the label to view more.
        showExtraGroups(false);
        // The toggle reads the extra list's current visibility, so no separate flag is kept.
        viewMore.setOnClickListener(v -> showExtraGroups(extra.getVisibility() != View.VISIBLE));
    }

    /**
     * The community's links come first: events and invites where the community shows them, the
     * control center for those allowed to see it; then the user's menu items in their order.
     */
    @Override
    public void drawCustomMenuItems(Community community, List<MenuItem> menuItems) {
        LinearLayout container = binding.fragmentSlideMenuCustomMenuItems.getBinding().viewUserCustomLayoutContainer;
        // Cleared so that a redraw, for example after a permission change, replaces every row.
        container.removeAllViews();

        if (community.showEventsLink()) {
            addRow(container, getString(R.string.fragment_slide_menu_events),
                    v -> startActivity(IntentFactory.events(getContext())));
        }
        if (community.showInviteLink()) {
            // Unlike the other rows, this calls IntentFactory.invite itself without startActivity,
            // passing the user the presenter holds.
            addRow(container, getString(R.string.fragment_slide_menu_invite),
                    v -> IntentFactory.invite(getActivity(), community.getName(), presenter.getCachedUser()));
        }
        // The presenter is asked on every draw, which is why onPermissionSetChanged only has to
        // redraw.
        if (presenter.getControlCenterVisibility() == View.VISIBLE) {
            addRow(container, getString(R.string.fragment_slide_menu_control_center),
                    v -> presenter.openRouteWithToken("control_center_url"));
        }

        // A user without menu items has none listed; the list comes sorted by position.
        if (menuItems != null) {
            for (MenuItem item : menuItems) {
                addRow(container, item.getTitle(),
                        v -> startActivity(IntentFactory.browser(getContext(), item.getUrl(), true, item.getTitle())));
            }
        }
    }

    @Override
    public void onUrl(String url, boolean overrideUrl, String subtitle) {
        // Opens a browser for a url handed back by the presenter, with the override flag and
        // subtitle it gives.
        startActivity(IntentFactory.browser(getContext(), url, overrideUrl, subtitle));
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    private void setUpViews() {
        // The account switcher; the tag makes it the anchor of the switch profile tip.
        binding.fragmentSlideMenuUserOptionsButtonIcon.setImageResource(R.drawable.ic_switch);
        binding.fragmentSlideMenuUserOptionsButtonIcon.setTag(getString(R.string.tip_main_activity_profile));
        // Any tap on the button opens the account picker.
        binding.fragmentSlideMenuUserOptionsButton.setOnClickListener(v ->
                startActivity(IntentFactory.accountPicker(getContext())));

        Community community = presenter.getCachedCommunity();
        binding.fragmentSlideMenuSupport.setText(R.string.fragment_slide_menu_support);
        // The support row hides when the community has no help center URL; the same captured
        // community supplies the URL when tapped.
        binding.fragmentSlideMenuSupport.setVisibility(TextUtils.isEmpty(community.getHelpCenterUrl()) ? View.GONE : View.VISIBLE);
        binding.fragmentSlideMenuSupport.setOnClickListener(v ->
                startActivity(IntentFactory.browser(getContext(), community.getHelpCenterUrl())));

        binding.fragmentSlideMenuTermsOfService.setText(R.string.adapter_settings_legal_terms);
        binding.fragmentSlideMenuTermsOfService.setOnClickListener(v ->
                startActivity(IntentFactory.terms(getContext(), true)));
        binding.fragmentSlideMenuPrivacyPolicy.setText(R.string.adapter_settings_legal_privacy);
        binding.fragmentSlideMenuPrivacyPolicy.setOnClickListener(v ->
                startActivity(IntentFactory.privacyPolicy(getContext())));
        binding.fragmentSlideMenuDataPolicy.setText(R.string.adapter_settings_legal_data);
        binding.fragmentSlideMenuDataPolicy.setOnClickListener(v ->
                startActivity(IntentFactory.dataPolicy(getContext())));

        binding.fragmentSlideMenuLogOut.setText(R.string.fragment_slide_menu_log_out);
        binding.fragmentSlideMenuLogOut.setOnClickListener(v -> {
            // The event is logged before onUnauthorized. The cast requires the host to be a
            // LanteniaActivity.
            presenter.logEvent("logged_out");
            ((LanteniaActivity) getActivity()).onUnauthorized();
        });
    }

    private void showExtraGroups(boolean show) {
        // The label flips between view more and view less together with the extra list.
        binding.fragmentSlideMenuGroups.getBinding().viewUserGroupsExtraContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.fragmentSlideMenuGroups.getBinding().viewUserGroupsViewMore.setText(show
                ? R.string.fragment_slide_menu_view_less
                : R.string.fragment_slide_menu_view_more);
    }

    private void addRow(LinearLayout container, String title, View.OnClickListener listener) {
        // Inflating with attach set to true adds the row to the container, and the returned root
        // is the TextView that gets the title.
        TextView row = ViewMenuTitleBinding.inflate(getLayoutInflater(), container, true).getRoot();
        row.setText(title);
        row.setOnClickListener(listener);
    }
}
