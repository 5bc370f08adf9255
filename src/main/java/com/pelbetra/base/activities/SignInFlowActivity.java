/*
 * Fills a pager with the four sign-in pages and passes it to setUpPages from FlowActivity. Pages
 * are added in order, so the adapter positions are 0 for sign-in, 1 for the forgotten password, 2
 * for its confirmation and 3 for the pending page. Reordering these lines changes which page each
 * position opens.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.databinding.ActivitySignInFlowBinding;
import com.pelbetra.base.fragments.ForgotPasswordFragment;
import com.pelbetra.base.fragments.PendingFragment;
import com.pelbetra.base.fragments.ResetSuccessFragment;
import com.pelbetra.base.fragments.SignInFragment;

/**
 * Signing in: the sign-in page, the forgotten-password page and its confirmation, and the page for
 * a member still waiting for approval, which the sign-in page opens as page 3.
 */
public class SignInFlowActivity extends FlowActivity {

    protected ActivitySignInFlowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SignInFragment.newInstance(-1, 1), null);
        adapter.addFragment(ForgotPasswordFragment.newInstance(0, 2), null);
        adapter.addFragment(ResetSuccessFragment.newInstance(1, 0), null);
        adapter.addFragment(PendingFragment.newInstance(0), null);
        setUpPages(binding.activitySignInFlowViewPager, adapter, "", 0);
    }
}
