/*
 * Shows the pending-approval page inside a paged flow hosted by a FlowParent activity. The
 * arguments carry the page to go back to: the back icon returns there through the host, and the
 * action button closes the whole activity. The texts and accent colours are not set when the view
 * is created. They are set in setUserVisibleHint, which reads the slug the host holds, resolves a
 * community through the presenter and falls back to the root community. The presenter is only
 * injected in onViewCreated, so a visibility call that arrives earlier draws nothing.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.PendingContract;
import com.pelbetra.base.databinding.FragmentPendingBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.TextUtils;

/**
 * Tells a member who signed in before being approved that the request is still pending, for the
 * community of the slug the host stored under "slug", or the root community without one.
 */
public class PendingFragment extends InjectedFragment<PendingContract.Presenter> implements PendingContract.View {

    /**
     * Bundle key under which newInstance stores the page that the back icon returns to.
     */
    public static final String EXTRA_PREV_PAGE = "PendingFragment.extra_prev_page";

    protected FragmentPendingBinding binding;

    /**
     * Read once in onCreate and stays 0 when the fragment has no arguments, so the back icon then
     * goes to page 0.
     */
    private int prevPage;

    public static PendingFragment newInstance(int prevPage) {
        PendingFragment fragment = new PendingFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prevPage = getArguments().getInt(EXTRA_PREV_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPendingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must come before onViewAttached and before the presenter null check in
        // setUserVisibleHint, which skips all work until this has run.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        binding.fragmentPendingNav.setIcon(R.drawable.ic_arrow_back_light, v -> {
            // Outside a FlowParent host the back icon does nothing.
            if (getActivity() instanceof FlowParent) {
                ((FlowParent) getActivity()).setPage(prevPage);
            }
        });
        binding.fragmentPendingAction.setText(R.string.fragment_pending_action);
        binding.fragmentPendingAction.setOnClickListener(v -> {
            if (getActivity() != null) {
                // Ends the whole activity rather than stepping back a page, so the flow is left
                // entirely.
                getActivity().finish();
            }
        });
    }

    /**
     * The slug is stored by the sign-in page just before it shows this one, so the texts are set
     * each time the page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check keeps texts from being drawn before injection, and the host check
        // keeps them from being drawn outside a flow. A call skipped for either reason is not
        // repeated later.
        if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
            String slug = (String) ((FlowParent) getActivity()).getData("slug");
            // An empty or missing slug skips the lookup. A slug the presenter cannot match also
            // gives null, and both cases end on the root community below.
            Community community = TextUtils.isEmpty(slug) ? null : presenter.getCommunityBySlug(slug);
            if (community == null) {
                community = presenter.getRootCommunity();
            }

            binding.fragmentPendingNav.setTitle(community.getAccentColor(), R.string.fragment_pending_title);
            binding.fragmentPendingHeader.setText(R.string.fragment_pending_header);
            // The community's name fills the placeholder in the info string.
            binding.fragmentPendingInfo.setText(getString(R.string.fragment_pending_info, community.getName()));
            binding.fragmentPendingSubAction.setText(R.string.fragment_pending_detail);
            binding.fragmentPendingAction.setTint(community.getAccentColor());
        }
    }
}
