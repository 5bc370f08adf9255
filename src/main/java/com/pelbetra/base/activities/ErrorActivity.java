/*
 * Fills a fixed layout from two intent extras, title and detail; the back button just finishes.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.databinding.ActivityErrorBinding;

/**
 * Shows the title and detail of an error that leaves the requested screen with nothing to show,
 * with a way back.
 */
public class ErrorActivity extends LanteniaActivity {

    public static final String EXTRA_TITLE = "ErrorActivity.extra_title";
    public static final String EXTRA_DETAIL = "ErrorActivity.extra_detail";

    protected ActivityErrorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives null, and setText(null) leaves the text view empty rather than
        // failing.
        binding.activityErrorTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.activityErrorDetail.setText(getIntent().getStringExtra(EXTRA_DETAIL));
        binding.activityErrorBack.setOnClickListener(v -> finish());
    }
}
