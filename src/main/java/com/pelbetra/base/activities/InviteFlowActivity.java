/*
 * Builds the invite join flow as seven pages of one ViewPager and opens it at the verification
 * page when it is started from a confirmation link. Each page is given the positions of its
 * neighbours and its own position in the adapter's order; for example, RegistrationFragment sits
 * at position 2, with 1 and 3 around it.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.databinding.ActivityInviteFlowBinding;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.CommunityDisplayFragment;
import com.pelbetra.base.fragments.FlowCompletedFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.SlugFragment;
import com.pelbetra.base.fragments.VerificationFragment;

/**
 * Joining a micro-community one was invited to: its address, the community found there, then
 * registration, email verification, profile, its onboarding custom fields when it has any, and the
 * completed page.
 */
public class InviteFlowActivity extends FlowActivity {

    public static final String EXTRA_URL = "InviteFlowActivity.extra_url";

    protected ActivityInviteFlowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getViewComponent().inject(this);

        // Recorded on the flow before any page is created.
        setData("flow_key", "invite");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SlugFragment.newInstance(1, 6, 0), null);
        adapter.addFragment(CommunityDisplayFragment.newInstance(0, 2, 6, 1), null);
        adapter.addFragment(RegistrationFragment.newInstance(1, 3, 6, 2), null);
        adapter.addFragment(VerificationFragment.newInstance(2, 4, 6, 3), null);
        // Its third value, 6, is the position of CFOnboardingFragment, the seventh page added
        // below.
        adapter.addFragment(ProfileCreationFragment.newInstance(3, 5, 6, 6, 4), null);
        adapter.addFragment(FlowCompletedFragment.newInstance(4, -1, 6, 5), null);
        // Added after the completed page, yet it names the profile page (4) and the completed page
        // (5) as its neighbours.
        adapter.addFragment(CFOnboardingFragment.newInstance(4, 5, 6, 4), null);

        // The flow opens with an invite link too; only the email's confirmation link goes to the
        // verification page.
        String url = getIntent().getStringExtra(EXTRA_URL);
        // 3 is the position of VerificationFragment; any other URL is replaced by an empty string.
        setUpPages(binding.activityInviteFlowViewPager, adapter,
                url != null && url.contains("/preusers/") ? url : "", 3);
    }
}
