/*
 * Shows a draggable bottom sheet with one button per sign-in choice and returns the tapped choice
 * to the caller as a string. The caller sets the title, and whether the Facebook and Twitter
 * buttons show, through the EXTRA_ constants; the email and cancel buttons are never hidden here.
 * Every button ends in pick, which sets RESULT_OK with the choice and then animates the sheet out.
 * Cancel therefore also comes back as RESULT_OK, so the caller must read EXTRA_ACTION to tell the
 * choices apart.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivitySignInPickerSheetBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.AndroidUtils;

import java.util.Collections;
import java.util.List;

/**
 * Sheet for picking how to sign in or sign up: Facebook and Twitter when offered, or email. The
 * choice goes back to the caller as "facebook", "twitter", "email" or "cancel" under EXTRA_ACTION.
 */
public class SignInPickerSheetActivity extends HoneySheet<LanteniaPresenter<?>> {

    public static final String EXTRA_TITLE = "SignInPickerSheetActivity.extra_title";
    public static final String EXTRA_FACEBOOK = "SignInPickerSheetActivity.extra_facebook";
    public static final String EXTRA_TWITTER = "SignInPickerSheetActivity.extra_twitter";
    public static final String EXTRA_ACTION = "SignInPickerSheetActivity.extra_action";

    /**
     * In dp; getPeekHeight converts it to pixels for the current screen density.
     */
    private static final int PEEK_HEIGHT = 320;

    protected ActivitySignInPickerSheetBinding binding;

    @Override
    public int getLayout() {
        return R.layout.activity_sign_in_picker_sheet;
    }

    @Override
    public int getFooterLayout() {
        return -1;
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
        // The sheet's content is the first child of the container, so the binding is made from
        // that existing child rather than from a fresh inflate.
        binding = ActivitySignInPickerSheetBinding.bind(getContainerLayout().getChildAt(0));

        binding.activitySignInPickerSheetTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // A missing extra counts as false, so each social button stays hidden unless the caller
        // asks for it.
        binding.activitySignInPickerSheetFacebook.setVisibility(
                getIntent().getBooleanExtra(EXTRA_FACEBOOK, false) ? View.VISIBLE : View.GONE);
        binding.activitySignInPickerSheetTwitter.setVisibility(
                getIntent().getBooleanExtra(EXTRA_TWITTER, false) ? View.VISIBLE : View.GONE);
        binding.activitySignInPickerSheetEmail.setText(R.string.activity_sign_in_picker_sheet_email);
        binding.activitySignInPickerSheetCancel.setText(R.string.activity_sign_in_picker_sheet_cancel);

        binding.activitySignInPickerSheetFacebook.setOnClickListener(v -> pick("facebook"));
        binding.activitySignInPickerSheetTwitter.setOnClickListener(v -> pick("twitter"));
        binding.activitySignInPickerSheetEmail.setOnClickListener(v -> pick("email"));
        binding.activitySignInPickerSheetCancel.setOnClickListener(v -> pick("cancel"));
    }

    /**
     * The sheet opens before anyone is signed in.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    private void pick(String action) {
        // The result is set before animateOut so that it is already in place whenever the sheet
        // finishes.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACTION, action));
        animateOut();
    }
}
