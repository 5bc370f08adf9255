/*
 * Shows the welcome fragment inside a screen whose navigation bar takes the root community's
 * accent colour and whose close icon finishes the activity. The layout is inflated and the view
 * component injected before the presenter is attached, because the navigation bar setup reads the
 * root community from the presenter. The screen shows no modals.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.AccountActionsContract;
import com.pelbetra.base.databinding.ActivityAccountActionsBinding;
import com.pelbetra.base.fragments.WelcomeFragment;
import com.pelbetra.base.modals.Modal;

import java.util.Collections;
import java.util.List;

/**
 * Adds another account: the welcome choices of the root community, to join or to sign in, under a
 * navigation bar drawn in the root community's colours.
 */
public class AccountActionsActivity extends InjectedActivity<AccountActionsContract.Presenter>
        implements AccountActionsContract.View {

    protected ActivityAccountActionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountActionsBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view before injection, so the container view
        // exists when the fragment is added.
        setContentView(binding.getRoot());

        // Injection sets presenter, so it must precede onViewAttached and getRootCommunity.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        binding.activityAccountActionsNav.setTitle(presenter.getRootCommunity().getAccentColor(),
                R.string.activity_account_actions_title);
        binding.activityAccountActionsNav.setIcon(R.drawable.ic_close_light, v -> finish());

        // Added once; a recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_account_actions_container, WelcomeFragment.newInstance(true))
                    .commit();
        }
    }

    @Override
    public List<Modal> getModals() {
        // An empty list means no modals are shown on this screen.
        return Collections.emptyList();
    }
}
