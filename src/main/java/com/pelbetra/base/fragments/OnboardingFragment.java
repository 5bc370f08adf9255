/*
 * Shows one onboarding carousel image, loaded from a URL given in its arguments. newInstance
 * stores the URL in the bundle, onCreateView inflates the binding, and onViewCreated passes the
 * URL to Glide.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelbetra.base.databinding.FragmentOnboardingBinding;

/**
 * One page of the onboarding carousel: a single image. Its shadow is faded by the carousel's page
 * transformer.
 */
public class OnboardingFragment extends Fragment {

    public static final String EXTRA_URL = "OnboardingFragment.extra_url";

    protected FragmentOnboardingBinding binding;

    /**
     * Passing the URL through the arguments bundle lets the system recreate the fragment with the
     * same image.
     */
    public static OnboardingFragment newInstance(String url) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without newInstance or setArguments.
        Glide.with(this).load(requireArguments().getString(EXTRA_URL)).into(binding.fragmentOnboardingImage);
    }
}
