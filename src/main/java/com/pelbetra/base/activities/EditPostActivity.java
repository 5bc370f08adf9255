/*
 * Single-fragment host that inflates a plain container layout and places the post editor in it,
 * passing along the post id from the intent.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityFragmentBinding;
import com.pelbetra.base.fragments.EditPostFragment;

/**
 * Hosts the editor of one post or comment; the fragment sets the title and puts its save action
 * in the action bar.
 */
public class EditPostActivity extends LanteniaActivity {

    private static final String EXTRA_POST_ID = "extra_post_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFragmentBinding.inflate(getLayoutInflater()).getRoot());

        // Only on first creation; after recreation the fragment manager restores the editor, and
        // replacing it here would swap the restored editor for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EditPostFragment.newInstance(getIntent().getStringExtra(EXTRA_POST_ID)))
                    .commit();
        }
    }
}
