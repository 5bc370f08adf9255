package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.WindowManager;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityFragmentBinding;
import com.pelbetra.base.fragments.CommentViewFragment;

/**
 * Hosts the thread of one comment, with the keyboard up when asked to reply.
 */
public class CommentViewActivity extends LanteniaActivity {

    private static final String EXTRA_COMMENT_ID = "CommentViewActivity.extra_comment_id";
    private static final String EXTRA_SHOW_KEYBOARD = "CommentViewActivity.extra_show_keyboard";
    private static final String EXTRA_SPV_PARENT = "CommentViewActivity.extra_spv_parent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFragmentBinding.inflate(getLayoutInflater()).getRoot());

        if (getIntent().getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CommentViewFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_COMMENT_ID),
                            getIntent().getBooleanExtra(EXTRA_SPV_PARENT, false)))
                    .commit();
        }
    }
}
