/*
 * Shows the community's terms page in a web view and sets up one action button according to the
 * mode. With EXTRA_READ_ONLY set to true, the subtitle is hidden and the button only closes the
 * screen. In accept mode, the button disables itself and calls presenter.setTermsAccepted; the
 * presenter answers with onSuccess, which closes the screen, or onError. setUpView runs after
 * onViewAttached and reads the community from the presenter, so getCommunity must return a
 * community by then.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.View;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.TermsContract;
import com.pelbetra.base.databinding.ActivityTermsBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * The community's terms of service. Read-only, e.g. from registration, it only closes; otherwise,
 * opened by the terms modal, the user accepts the current terms and the screen closes once the
 * acceptance is saved.
 */
public class TermsActivity extends InjectedActivity<TermsContract.Presenter> implements TermsContract.View {

    public static final String EXTRA_READ_ONLY = "TermsActivity.READ_ONLY";

    protected ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        // A missing extra reads as false, which selects accept mode.
        setUpView(getIntent().getBooleanExtra(EXTRA_READ_ONLY, false));
    }

    /**
     * The terms are read during registration too, before anyone is signed in.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    /**
     * The acceptance can be sent again after an error.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        binding.activityTermsAction.setEnabled(true);
    }

    private void setUpView(boolean readOnly) {
        // The title text and the action bar both take the community's accent color, so the screen
        // matches the community.
        Community community = presenter.getCommunity();
        binding.activityTermsTitle.setText(R.string.activity_terms_title);
        binding.activityTermsTitle.setTextColor(community.getAccentColor());
        binding.activityTermsActionContainer.setBackgroundColor(community.getAccentColor());

        // The web view stays empty when the community defines no "terms_of_service_url" route.
        String url = community.getRoute("terms_of_service_url");
        if (!TextUtils.isEmpty(url)) {
            binding.activityTermsWebView.loadUrl(url);
        }

        if (readOnly) {
            binding.activityTermsSubtitle.setVisibility(View.GONE);
            binding.activityTermsAction.setText(R.string.activity_terms_close);
            binding.activityTermsAction.setOnClickListener(v -> finish());
        } else {
            binding.activityTermsSubtitle.setText(R.string.activity_terms_subtitle);
            binding.activityTermsAction.setText(R.string.activity_terms_accept);
            binding.activityTermsAction.setOnClickListener(v -> {
                // Disabled before the call so that a second tap cannot send the acceptance again
                // while the first is still pending.
                binding.activityTermsAction.setEnabled(false);
                presenter.setTermsAccepted();
            });
        }
    }
}
