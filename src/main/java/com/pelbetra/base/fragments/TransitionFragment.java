/*
 * Shows a timed interstitial page in a FlowParent flow. onViewCreated paints the page in the root
 * community's accent colour, with white text naming the micro-community word. Each time the page
 * becomes visible, setUserVisibleHint hides the keyboard and starts a timer; the timer sets the
 * host's page to nextPage on the main thread. The timer is registered through addDisposable.
 */
package com.pelbetra.base.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.TransitionContract;
import com.pelbetra.base.databinding.FragmentTransitionBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.AndroidUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * A short page in the root community's colour between two parts of a flow; it moves the flow on to
 * nextPage by itself a moment after it is shown.
 */
public class TransitionFragment extends InjectedFragment<TransitionContract.Presenter> implements TransitionContract.View {

    public static final String EXTRA_NEXT_PAGE = "TransitionFragment.extra_next_page";

    /**
     * Time in milliseconds between the page becoming visible and the flow moving on.
     */
    private static final long DURATION_MS = 2000;

    protected FragmentTransitionBinding binding;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int nextPage;

    public static TransitionFragment newInstance(int nextPage) {
        TransitionFragment fragment = new TransitionFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nextPage = getArguments().getInt(EXTRA_NEXT_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransitionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        Community community = presenter.getRootCommunity();
        String name = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);
        binding.getRoot().setBackgroundColor(community.getAccentColor());
        // The text is always white, whatever the accent colour.
        binding.fragmentTransitionText.setTextColor(Color.WHITE);
        binding.fragmentTransitionText.setText(getString(R.string.fragment_transition_text, name.toLowerCase()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null presenter means onViewCreated has not run, so that call starts no timer. Each
        // visible call starts its own timer, so showing the page twice sets the page twice.
        if (isVisibleToUser && presenter != null) {
            AndroidUtils.hideKeyboard(getActivity());
            addDisposable(Observable.timer(DURATION_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        // Without a FlowParent host the tick is ignored.
                        if (getActivity() instanceof FlowParent) {
                            ((FlowParent) getActivity()).setPage(nextPage);
                        }
                    }));
        }
    }
}
