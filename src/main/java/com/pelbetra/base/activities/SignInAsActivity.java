/*
 * Lets a user type an access code and sends the trimmed text to the injected presenter, which
 * answers through onSuccess or onFailure. The submit button is disabled on each tap and is enabled
 * again only by a failure, so after a success it stays off while the screen closes. Injection has
 * to run before onViewAttached, because the presenter field is only set by inject.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.SignInAsContract;
import com.pelbetra.base.databinding.ActivitySignInAsBinding;
import com.pelbetra.base.modals.Modal;

import java.util.Collections;
import java.util.List;

/**
 * Signs in as another user with an access code. On success the accounts service opens the main
 * screen for that user.
 */
public class SignInAsActivity extends InjectedActivity<SignInAsContract.Presenter> implements SignInAsContract.View {

    protected ActivitySignInAsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInAsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        binding.activitySignInAsTextField.setHint(R.string.activity_sign_in_as_hint);
        binding.activitySignInAsSubmit.setText(R.string.activity_sign_in_as_submit);
        binding.activitySignInAsSubmit.setOnClickListener(v -> {
            // Locked until the presenter answers, so one code is sent at a time.
            binding.activitySignInAsSubmit.setEnabled(false);
            // Leading and trailing spaces are cut, so "  abc " is sent as "abc"; an empty field
            // still sends an empty string.
            presenter.signInAs(binding.activitySignInAsTextField.getText().toString().trim());
        });
    }

    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    /**
     * The presenter answers on its network thread, so both answers move to the main thread.
     */
    @Override
    public void onSuccess() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onFailure() {
        runOnUiThread(() -> {
            // Enabled again here so that a corrected code can be sent.
            binding.activitySignInAsSubmit.setEnabled(true);
            showToast(R.string.activity_sign_in_as_error);
        });
    }
}
