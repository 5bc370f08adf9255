/*
 * Fills a draggable bottom sheet with the signed-in accounts, each paired with its community, and
 * gives it a footer that starts the add-account flow. onCreateSheet binds the first child of the
 * sheet's container and footer, injects the presenter and creates the adapter before asking the
 * presenter for users, so displayPairs always finds an adapter ready. Picking an account passes
 * the user to the presenter.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.AccountPickerSheetAdapter;
import com.pelbetra.base.contracts.AccountPickerSheetContract;
import com.pelbetra.base.databinding.ActivityAccountPickerSheetBinding;
import com.pelbetra.base.databinding.ViewAccountPickerSheetFooterBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;

import java.util.Collections;
import java.util.List;

/**
 * Sheet listing the signed-in accounts to switch to, with a footer that adds another account.
 */
public class AccountPickerSheetActivity extends HoneySheet<AccountPickerSheetContract.Presenter>
        implements AccountPickerSheetContract.View, AccountPickerSheetAdapter.Listener {

    /**
     * In density-independent pixels; dpToPx turns 400 into device pixels, e.g. 800 at a density of
     * 2.
     */
    private static final int PEEK_HEIGHT = 400;

    protected ActivityAccountPickerSheetBinding binding;
    protected ViewAccountPickerSheetFooterBinding footerBinding;
    protected AccountPickerSheetAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_account_picker_sheet;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.view_account_picker_sheet_footer;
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
        // Binding takes the first child of each container, so the sheet's content and footer views
        // must be those first children.
        binding = ActivityAccountPickerSheetBinding.bind(getContainerLayout().getChildAt(0));
        footerBinding = ViewAccountPickerSheetFooterBinding.bind(getContainerFooter().getChildAt(0));

        // Injection must come before onViewAttached and getRootCommunity, which both use the
        // presenter.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // The adapter gets the root community and the current user along with this activity as its
        // listener, which receives onUserSelected.
        adapter = new AccountPickerSheetAdapter(this, presenter.getRootCommunity(), getCurrentUser());
        binding.activityAccountPickerSheetRecyclerView.setAdapter(adapter);

        footerBinding.viewAccountPickerSheetFooterText.setText(R.string.activity_account_picker_sheet_add);
        footerBinding.viewAccountPickerSheetFooter.setOnClickListener(v -> {
            startActivity(IntentFactory.accountActions(this));
            // The sheet animates out right after starting the next activity, so it is not left
            // under it.
            animateOut();
        });

        // Called last, so the adapter is set on the list before any pairs come back.
        presenter.getUsers();
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void displayPairs(List<Pair<User, Community>> pairs) {
        // Clearing first makes each call replace the list instead of adding to it.
        adapter.clear();
        adapter.addAll(pairs);
    }

    /**
     * The switch resets navigation to the main screen of the picked account, which also closes
     * this sheet.
     */
    @Override
    public void onUserSelected(User user) {
        presenter.setCurrentUser(user);
    }
}
