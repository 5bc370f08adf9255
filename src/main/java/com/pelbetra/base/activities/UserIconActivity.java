/*
 * Loads the string in EXTRA_HIGH_RES into a single image view with Glide, and a tap on the root
 * finishes the activity through supportFinishAfterTransition so that the shared element transition
 * runs in reverse.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityUserIconBinding;

/**
 * A user's avatar at high resolution, grown from the profile's icon by a shared element
 * transition; a tap anywhere shrinks it back.
 */
public class UserIconActivity extends LanteniaActivity {

    private static final String EXTRA_HIGH_RES = "UserIconActivity.extra_high_res";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserIconBinding binding = ActivityUserIconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The name comes from a string resource that the opening view must also use; otherwise the
        // shared element transition finds no match.
        ViewCompat.setTransitionName(binding.activityUserIconImage, getString(R.string.transition_icon_view));
        Glide.with(this)
                .load(getIntent().getStringExtra(EXTRA_HIGH_RES))
                .into(binding.activityUserIconImage);
        binding.activityUserIconRootView.setOnClickListener(v -> supportFinishAfterTransition());
    }
}
