/*
 * Builds the whole screen in onCreate: after injection it draws the root community the presenter
 * gives, wires the carousel to its indicator, and adds the welcome fragment into the container
 * below. The carousel's adapter supplies the pages, the page transformer and the page count that
 * sizes the indicator and sets the wrap-around targets. Nothing is asked of the presenter again
 * after creation, so the community is shown as it was when the screen was made.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelbetra.base.adapters.CarouselAdapter;
import com.pelbetra.base.contracts.OnboardingContract;
import com.pelbetra.base.databinding.ActivityOnboardingBinding;
import com.pelbetra.base.fragments.WelcomeFragment;
import com.pelbetra.base.listeners.ViewPagerSelectionListener;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.views.CarouselViewPager;

import java.util.Collections;
import java.util.List;

/**
 * The signed-out start: the root community's logo, name and position statement, its onboarding
 * pages in a carousel when it has any, and the welcome buttons below. The hidden sign-in-as area
 * opens SignInAsActivity.
 */
public class OnboardingActivity extends InjectedActivity<OnboardingContract.Presenter> implements OnboardingContract.View {

    protected ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // Needs the injected presenter, so it runs after inject and onViewAttached.
        setUpView(presenter.getRootCommunity());

        // A recreated activity gets its welcome page back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.activityOnboardingFragmentContainer.getId(), WelcomeFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Opts this screen out of the base activity's login assertion.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    private void setUpView(Community community) {
        // Without an icon nothing is loaded and the logo view stays as laid out.
        if (community.getIcon() != null) {
            Glide.with(this).load(community.getIcon().getSquare()).into(binding.activityOnboardingCommunityLogo);
        }
        binding.activityOnboardingNavTitle.setText(community.getName());
        // The statement is looked up for the device's configured locale, with the description
        // passed along to getTranslation.
        binding.activityOnboardingCommunityPosition.setText(community.getTranslation("position_statement",
                community.getDescription(), getResources().getConfiguration().locale));
        binding.activityOnboardingSignInAs.setOnClickListener(v -> startActivity(new Intent(this, SignInAsActivity.class)));

        // Without onboarding pages the carousel is hidden; an indicator of no pages cannot be set up.
        if (!community.hasOnboarding()) {
            // All three parts are hidden, and the return skips making an adapter at all.
            binding.activityOnboardingViewPagerContainer.setVisibility(View.GONE);
            binding.activityOnboardingViewPager.setVisibility(View.GONE);
            binding.activityOnboardingViewPagerIndicator.setVisibility(View.GONE);
            return;
        }

        // The adapter's count drives the indicator and the wrap-around: with four pages, swiping
        // past the last goes to page 0 and past the first to page 3.
        CarouselAdapter adapter = new CarouselAdapter(getSupportFragmentManager(), community);
        CarouselViewPager viewPager = binding.activityOnboardingViewPager;
        viewPager.setAdapter(adapter);
        // The adapter is also the page transformer; false keeps the normal drawing order.
        viewPager.setPageTransformer(false, adapter);
        binding.activityOnboardingViewPagerIndicator.setUpIndicator(adapter.getCount(), community.getAccentColor());
        // Keeps the indicator on the page shown, also when the wrap-around moves the pager.
        viewPager.addOnPageChangeListener(new ViewPagerSelectionListener() {
            @Override
            public void onPageSelected(int position) {
                binding.activityOnboardingViewPagerIndicator.setCurrentPage(position);
            }
        });
        // Swiping past either end wraps round to the other end.
        viewPager.setListener(swipe -> viewPager.setCurrentItem(swipe == CarouselViewPager.END ? 0 : adapter.getCount() - 1));
    }
}
