/*
 * Reads three extras from its intent: the keyboard flag sets the window's soft input mode, and the
 * post id and follow flag go into the one PostViewFragment placed in the container.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.WindowManager;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityFragmentBinding;
import com.pelbetra.base.fragments.PostViewFragment;

/**
 * Hosts the post detail screen for one post id, with the keyboard up when asked to comment.
 */
public class PostViewActivity extends LanteniaActivity {

    private static final String EXTRA_POST_ID = "PostViewActivity.extra_post_id";
    private static final String EXTRA_SHOW_KEYBOARD = "PostViewActivity.extra_show_keyboard";
    private static final String EXTRA_SHOW_FOLLOW = "PostViewActivity.extra_show_follow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFragmentBinding.inflate(getLayoutInflater()).getRoot());

        // When the flag is absent or false, the window's input mode is left as it is.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // A missing post id reaches the fragment as null, and the follow flag defaults to
            // false.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PostViewFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_POST_ID),
                            getIntent().getBooleanExtra(EXTRA_SHOW_FOLLOW, false)))
                    .commit();
        }
    }
}
