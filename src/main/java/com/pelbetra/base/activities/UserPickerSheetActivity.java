/*
 * Runs a draggable bottom sheet where the signed-in user searches for people and picks the members
 * of a conversation. Each change to the search field's text goes to the presenter, and each result
 * list replaces the adapter's rows. A row tap goes through the adapter, which calls back here so
 * that a chip is added to or removed from the field and the start button follows the set of picks.
 * A chip removed in the field flows the other way and unpicks its user in the adapter. Start puts
 * the picked ids into the result under EXTRA_USER_IDS and animates the sheet out.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.UserPickerSheetAdapter;
import com.pelbetra.base.contracts.UserPickerSheetContract;
import com.pelbetra.base.databinding.ActivityUserPickerSheetBinding;
import com.pelbetra.base.databinding.ViewUserPickerSheetFooterBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Sheet for picking the members of a new conversation: the search field lists users, a tap picks
 * or unpicks one, and start returns the picked ids to the caller.
 */
public class UserPickerSheetActivity extends HoneySheet<UserPickerSheetContract.Presenter>
        implements UserPickerSheetContract.View, UserPickerSheetAdapter.InteractionListener,
        ChipsInput.ChipsListener {

    /**
     * Result extra key; its value is a string array list of the picked user ids.
     */
    public static final String EXTRA_USER_IDS = "UserPickerSheetActivity.extra_user_ids";

    /**
     * Peek height in dp; getPeekHeight converts it to pixels for the screen's density.
     */
    private static final int PEEK_HEIGHT = 500;

    @Inject
    protected PresenceClient presence;

    protected ActivityUserPickerSheetBinding binding;
    protected ViewUserPickerSheetFooterBinding footerBinding;
    protected UserPickerSheetAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_user_picker_sheet;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.view_user_picker_sheet_footer;
    }

    @Override
    public boolean getDraggable() {
        return true;
    }

    @Override
    public int getPeekHeight() {
        return AndroidUtils.dpToPx(PEEK_HEIGHT);
    }

    @Override
    public void onCreateSheet(Bundle savedInstanceState) {
        // The content and footer layouts are already inside their containers, so each binding
        // wraps the first child instead of inflating a new view.
        binding = ActivityUserPickerSheetBinding.bind(getContainerLayout().getChildAt(0));
        footerBinding = ViewUserPickerSheetFooterBinding.bind(getContainerFooter().getChildAt(0));

        // Injection runs before the adapter is built, because the adapter is handed the injected
        // presence client.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        adapter = new UserPickerSheetAdapter(this, presence, presenter.getCachedCommunity(),
                presenter.getCachedUser(), this);
        ZeroStateLayout zeroStateLayout = binding.activityUserPickerSheetZeroStateLayout;
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        // The loading state stays until the first search result arrives and onSearchLoaded decides
        // whether the empty state is drawn.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);

        binding.activityUserPickerSheetSearch.addChipsListener(this);

        footerBinding.viewUserPickerSheetFooterStart.setText(R.string.activity_user_picker_sheet_start);
        footerBinding.viewUserPickerSheetFooterStart.setOnClickListener(v -> onStartConversation());
        // Called once here so that start begins disabled while nothing is picked.
        onSelectionUpdated();

        // An empty query lists the users that can be messaged before anything is typed.
        presenter.search("");
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    /**
     * Returns the picked ids to the conversation screen, which opens the conversation with them.
     */
    protected void onStartConversation() {
        Intent data = new Intent();
        // The extra needs an ArrayList, so the picked ids are copied into one; start is disabled
        // while that set is empty.
        data.putStringArrayListExtra(EXTRA_USER_IDS, new ArrayList<>(adapter.getPickedUserIds()));
        setResult(RESULT_OK, data);
        // The result is set before the sheet animates out, so it is in place when the sheet
        // finishes.
        animateOut();
    }

    //----------------------------------------------------------------------------------------------
    // UserPickerSheet View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onSearchLoaded(List<User> users) {
        // Each result replaces the whole list rather than appending to it, so rows from an earlier
        // query do not stay behind.
        adapter.clear();
        adapter.addAll(users);
        binding.activityUserPickerSheetZeroStateLayout.drawEmptyIfApplicable();
    }

    //----------------------------------------------------------------------------------------------
    // Adapter
    // ---------------------------------------------------------------------------------------------

    /**
     * Start is offered only once someone is picked.
     */
    @Override
    public void onSelectionUpdated() {
        // Reads the adapter's picks each time, so the state is right whether the change came from
        // a row tap or from a chip removed in the field.
        footerBinding.viewUserPickerSheetFooterStart.setEnabled(!adapter.getPickedUserIds().isEmpty());
    }

    @Override
    public void onUserPicked(User user) {
        // The chip's id is the user id, which is how onUserUnpicked and onChipRemoved find it
        // again; the nulls pass no icon and no extra text.
        binding.activityUserPickerSheetSearch.addChip(user.getId(), null, user.getName(), null);
    }

    @Override
    public void onUserUnpicked(User user) {
        // The removal reaches onChipRemoved, where unpick finds the user already unpicked and
        // returns false, so the selection is not updated twice.
        binding.activityUserPickerSheetSearch.removeChipById(user.getId());
    }

    //----------------------------------------------------------------------------------------------
    // Chips
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onChipAdded(ChipInterface chip, int newSize) {
        // The chip mirrors a pick the adapter already holds.
    }

    @Override
    public void onChipRemoved(ChipInterface chip, int newSize) {
        // A chip removed in the field unpicks its user; one removed by an unpick is already gone
        // from the picks.
        if (adapter.unpick(chip.getId().toString())) {
            // Only a chip removed by the user in the field gets here, because only then did unpick
            // change the picks.
            onSelectionUpdated();
        }
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Each edit starts a new search with the text exactly as typed, including an empty string
        // once the field is cleared.
        presenter.search(text.toString());
    }
}
