package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.databinding.ActivityCommunityCreationFlowCommunityBinding;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.CommunityCreationFragment;
import com.pelbetra.base.fragments.CommunityDisplayFragment;
import com.pelbetra.base.fragments.InviteFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.TransitionFragment;
import com.pelbetra.base.fragments.VerificationFragment;

/**
 * Creating a micro-community: registration and email verification, a short transition, the new
 * community's name, address and icon and its preview, the creator's profile, the onboarding custom
 * fields when there are any, and the page for sharing the invite link.
 */
public class CommunityCreationFlowActivity extends FlowActivity {

    public static final String EXTRA_URL = "CommunityCreationFlowActivity.extra_url";

    protected ActivityCommunityCreationFlowCommunityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunityCreationFlowCommunityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getViewComponent().inject(this);

        setData("flow_key", "creation");
        // The preview and invite pages draw their own indicators, at steps 2 and 4 of 5.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(RegistrationFragment.newInstance(-1, 1, 5, 0), null);
        adapter.addFragment(VerificationFragment.newInstance(0, 2, 5, 1), null);
        adapter.addFragment(TransitionFragment.newInstance(3), null);
        adapter.addFragment(CommunityCreationFragment.newInstance(1, 4, 5, 2), null);
        adapter.addFragment(CommunityDisplayFragment.newInstance(3, 5, 5, 2), null);
        adapter.addFragment(ProfileCreationFragment.newInstance(4, 6, 7, 5, 3), null);
        adapter.addFragment(InviteFragment.newInstance(5, -1, 5, 4), null);
        adapter.addFragment(CFOnboardingFragment.newInstance(5, 6, 5, 3), null);
        setUpPages(binding.activityCommunityCreationFlowViewPager, adapter, getIntent().getStringExtra(EXTRA_URL), 1);
    }
}
