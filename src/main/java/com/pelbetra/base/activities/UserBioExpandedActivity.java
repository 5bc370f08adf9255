/*
 * Opens a draggable sheet that puts the caller's text in an editor, with a footer holding a Done
 * button. The starting text arrives under this class's private EXTRA_TEXT key. The result goes
 * back under UserBioFieldView.EXTRA_TEXT, a separate constant, so changing one key does not change
 * the other. Done sets RESULT_OK with the edited text and then animates the sheet out.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityUserBioExpandedBinding;
import com.pelbetra.base.databinding.ViewUserBioExpandedFooterBinding;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.UserBioFieldView;

/**
 * Bottom sheet for writing the bio at full size. Done hands the text back to the calling
 * UserBioFieldView through the activity result; dragging the sheet away keeps the old text.
 */
public class UserBioExpandedActivity extends HoneySheet<LanteniaPresenter<?>> {

    private static final String EXTRA_TEXT = "UserBioExpandedActivity.text";

    /**
     * Density-independent pixels, converted by dpToPx for the peek height.
     */
    private static final int PEEK_HEIGHT = 400;

    protected ActivityUserBioExpandedBinding binding;

    @Override
    public int getLayout() {
        return R.layout.activity_user_bio_expanded;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.view_user_bio_expanded_footer;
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
        // Both bindings come from the first child of their containers rather than from a fresh
        // inflate.
        binding = ActivityUserBioExpandedBinding.bind(getContainerLayout().getChildAt(0));
        ViewUserBioExpandedFooterBinding footer = ViewUserBioExpandedFooterBinding.bind(getContainerFooter().getChildAt(0));

        binding.activityUserBioExpandedTitle.setText(R.string.fragment_profile_creation_bio_hint);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        binding.activityUserBioExpandedInput.setText(text);
        // Places the cursor after the text, for example at 5 for "hello"; a missing extra leaves
        // the field empty with the cursor at 0.
        binding.activityUserBioExpandedInput.setSelection(text == null ? 0 : text.length());
        footer.viewUserBioExpandedFooterDone.setOnClickListener(v -> done());
    }

    private void done() {
        setResult(RESULT_OK, new Intent().putExtra(UserBioFieldView.EXTRA_TEXT,
                binding.activityUserBioExpandedInput.getText().toString()));
        animateOut();
    }
}
