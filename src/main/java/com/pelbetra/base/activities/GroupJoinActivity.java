/*
 * Shows a single fragment in a bare container: the group id from the starting intent is passed on
 * to the join form fragment, which fills the whole screen and does all the work.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityFragmentBinding;
import com.pelbetra.base.fragments.GroupJoinFragment;

/**
 * Holds the join form of one group; the form sets the result and closes the screen once the
 * request is sent.
 */
public class GroupJoinActivity extends LanteniaActivity {

    /**
     * Read once in onCreate; if the extra is missing, getStringExtra gives null, and the fragment
     * is made with a null group id.
     */
    public static final String EXTRA_GROUP_ID = "GroupJoinActivity.extra_group_id";

    protected ActivityFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Added once; a recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, GroupJoinFragment.newInstance(getIntent().getStringExtra(EXTRA_GROUP_ID)))
                    .commit();
        }
    }
}
