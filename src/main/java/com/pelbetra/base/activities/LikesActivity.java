/*
 * Shows LikesFragment for the post id in the intent; the activity itself has no presenter.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.databinding.ActivityLikesBinding;
import com.pelbetra.base.fragments.LikesFragment;

/**
 * Hosts the list of the users who liked one post.
 */
public class LikesActivity extends LanteniaActivity {

    private static final String EXTRA_POST_ID = "LikesActivitypost_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLikesBinding binding = ActivityLikesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation, the fragment manager restores the fragment itself, and replacing it again
        // would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), LikesFragment.newInstance(getIntent().getStringExtra(EXTRA_POST_ID)))
                    .commit();
        }
    }
}
