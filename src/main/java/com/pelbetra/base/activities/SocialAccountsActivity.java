/*
 * Fills four text fields from the user that the presenter loads, and on save passes all four
 * current values to presenter.updateUser. The save bar is disabled while a save is pending.
 * onSaveComplete closes the screen, and onError enables the bar again so the user can retry.
 * Injection comes before onViewAttached so that the presenter field is set when it is used.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.View;

import com.pelbetra.base.contracts.SocialAccountsContract;
import com.pelbetra.base.databinding.ActivitySocialAccountsBinding;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;

/**
 * Edits the signed-in user's Instagram, Twitter, Facebook and LinkedIn handles; save sends the
 * changed ones and closes the screen.
 */
public class SocialAccountsActivity extends InjectedActivity<SocialAccountsContract.Presenter> implements SocialAccountsContract.View {

    protected ActivitySocialAccountsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getViewComponent().inject(this);

        binding.activitySocialAccountsBack.setOnClickListener(v -> finish());
        binding.activitySocialAccountsSaveContainer.setOnClickListener(v -> save());
        // A tap that no child view takes lands on the root and hides the keyboard.
        binding.activitySocialAccountsRoot.setOnClickListener(v -> AndroidUtils.hideKeyboard(this));
        // The save bar steps aside while the keyboard is up.
        binding.activitySocialAccountsRoot.setListener(open -> binding.activitySocialAccountsSaveContainer.setVisibility(open ? View.GONE : View.VISIBLE));

        presenter.onViewAttached(this);
    }

    @Override
    public void onUserLoaded(User user) {
        // Each field is overwritten, so a later call replaces anything typed so far.
        binding.activitySocialAccountsInstagramInput.setText(user.getInstagram());
        binding.activitySocialAccountsTwitterInput.setText(user.getTwitter());
        binding.activitySocialAccountsFacebookInput.setText(user.getFacebook());
        binding.activitySocialAccountsLinkedinInput.setText(user.getLinkedin());
    }

    @Override
    public void onSaveComplete() {
        finish();
    }

    @Override
    public void onError(Throwable error) {
        // After the base handling runs, the save bar is enabled again so the save can be retried.
        super.onError(error);
        binding.activitySocialAccountsSaveContainer.setEnabled(true);
    }

    private void save() {
        // Off until the answer, so a second tap sends nothing twice.
        binding.activitySocialAccountsSaveContainer.setEnabled(false);
        // All four values are sent every time, unchanged ones included, and none of them is
        // trimmed.
        presenter.updateUser(binding.activitySocialAccountsInstagramInput.getText().toString(),
                binding.activitySocialAccountsTwitterInput.getText().toString(),
                binding.activitySocialAccountsFacebookInput.getText().toString(),
                binding.activitySocialAccountsLinkedinInput.getText().toString());
    }
}
