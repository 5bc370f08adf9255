/*
 * Builds the open-community join flow from the same five pages as the closed flow, in the same
 * order and with the same positions. Only the flow key, the extras and the layout binding differ,
 * and the URL and sign-up type come from this activity's own extras.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.databinding.ActivityJoinOpenFlowBinding;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.FlowCompletedFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.VerificationFragment;

/**
 * Joining an open community: registration, email verification, profile, the community's
 * onboarding custom fields when it has any, and the completed page, after which the new member
 * enters at once.
 */
public class JoinOpenFlowActivity extends FlowActivity {

    public static final String EXTRA_SOCIAL_TYPE = "JoinOpenFlowActivity.extra_social_type";
    public static final String EXTRA_URL = "JoinOpenFlowActivity.extra_url";

    protected ActivityJoinOpenFlowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinOpenFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getViewComponent().inject(this);

        // Stored under flow_key before any page exists.
        setData("flow_key", "join_open");
        // The custom fields page comes last: the profile page goes back to the page before its
        // next page on an error, which must be the profile page itself.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // -1 marks that no page comes before registration; a missing EXTRA_SOCIAL_TYPE arrives as
        // null.
        adapter.addFragment(RegistrationFragment.newInstance(-1, 1, 4, 0, getIntent().getStringExtra(EXTRA_SOCIAL_TYPE)), null);
        adapter.addFragment(VerificationFragment.newInstance(0, 2, 4, 1), null);
        // The 4 here is where CFOnboardingFragment sits, the fifth page added.
        adapter.addFragment(ProfileCreationFragment.newInstance(1, 3, 4, 4, 2), null);
        adapter.addFragment(FlowCompletedFragment.newInstance(2, -1, 4, 3), null);
        adapter.addFragment(CFOnboardingFragment.newInstance(2, 3, 4, 2), null);
        // 1 is the verification page's position; EXTRA_URL goes through unchanged, or null when
        // absent.
        setUpPages(binding.activityJoinOpenFlowViewPager, adapter, getIntent().getStringExtra(EXTRA_URL), 1);
    }
}
