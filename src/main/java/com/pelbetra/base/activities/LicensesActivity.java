/*
 * Shows a fixed licences text taken from a string resource after attaching the presenter, which
 * supplies none of that text.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.LicensesContract;
import com.pelbetra.base.databinding.ActivityLicensesBinding;

/**
 * Lists the open source libraries the app is built with and their licences.
 */
public class LicensesActivity extends InjectedActivity<LicensesContract.Presenter> implements LicensesContract.View {

    protected ActivityLicensesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        // Only after inject, as the presenter field is null before it.
        presenter.onViewAttached(this);
        binding.activityLicensesLicenses.setText(R.string.activity_licenses_text);
    }
}
