/*
 * Shows the last page of a multi-page flow and lets the user leave it with one action. Page and
 * indicator positions arrive as fragment arguments, while the texts are filled in only when the
 * fragment becomes visible to the user. At that moment it reads the flow key and preapproval flag
 * from the host FlowParent, hands both to the presenter, and then asks the presenter for every
 * label. The action records a registration attribution event, then either publishes a
 * reset-to-main navigation event or finishes the activity, depending on the presenter's canEnter
 * answer.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.contracts.FlowCompletedContract;
import com.pelbetra.base.databinding.FragmentFlowCompletedBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

import java.util.HashMap;

public class FlowCompletedFragment extends InjectedFragment<FlowCompletedContract.Presenter> implements FlowCompletedContract.View {
    @SuppressWarnings("unused")
    private static final String TAG = FlowCompletedFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String EXTRA_PREV_PAGE = "FlowCompletedFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = "FlowCompletedFragment.extra_next_page";
    public static final String EXTRA_NAV_TOTAL = "FlowCompletedFragment.extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = "FlowCompletedFragment.extra_nav_current";

    protected FragmentFlowCompletedBinding binding;
    protected HoneyNavigationView navBar;
    protected TextView txtHeader;
    protected TextView txtInfo;
    protected TextView btnSubAction;
    protected HoneyActionView btnAction;

    private int prevPage;
    private int nextPage;
    private int navTotal;
    private int navActive;

    /**
     * Values travel in the arguments Bundle so they are restored if the system recreates the
     * fragment; for example, newInstance(2, 4, 5, 3) later passes 5 and 3 to setIndicators as the
     * total and active indicators.
     */
    public static FlowCompletedFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive) {
        FlowCompletedFragment fragment = new FlowCompletedFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container, and each view is copied into a field so
        // setUpView can reach it later.
        binding = FragmentFlowCompletedBinding.inflate(inflater);
        navBar = binding.fragmentFlowCompletedNav;
        txtHeader = binding.fragmentFlowCompletedHeader;
        txtInfo = binding.fragmentFlowCompletedInfo;
        btnSubAction = binding.fragmentFlowCompletedSubAction;
        btnAction = binding.fragmentFlowCompletedAction;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Injection must come before presenter is used; until then presenter is null, which is why
        // setUserVisibleHint checks it.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // The host is notified only after the presenter has been attached to this view.
        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, all four values keep their default of 0.
        if (args != null) {
            prevPage = args.getInt(EXTRA_PREV_PAGE);
            nextPage = args.getInt(EXTRA_NEXT_PAGE);
            navTotal = args.getInt(EXTRA_NAV_TOTAL);
            navActive = args.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before injection, while presenter is still null; setup is then
        // skipped until the hint is set again. It also runs on every change to visible, so the
        // labels are reapplied each time.
        if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
            String flowKey = (String) ((FlowParent) getActivity()).getData("flow_key");
            Boolean preapproved = (Boolean) ((FlowParent) getActivity()).getData("preapproved");
            presenter.setFlowType(flowKey);
            // A missing preapproved value counts as false, while flowKey is passed on as it is,
            // even when null.
            presenter.setPreapproved(preapproved != null ? preapproved : false);

            // The labels depend on the flow type and preapproval set just above, so the setters
            // must run first.
            setUpView();
            AndroidUtils.hideKeyboard(getActivity());
        }
    }

    public void onClickAction() {
        // The attribution event and the "signed_up" log are sent before the branch, so both
        // outcomes record them.
        IntegrationsManager.getInstance().trackAttributionEvent(IntegrationsManager.AttributionIntegration.Event.REGISTRATION, new HashMap<>());
        presenter.logEvent("signed_up");
        if (presenter.canEnter()) {
            PotatoApplication.stream.accept(new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_MAIN));
        } else {
            if (getActivity() != null) getActivity().finish();
        }
    }

    private void setUpView() {
        // One accent colour is shared by the nav title, the indicators and the button tint.
        int accentColor = presenter.getRootCommunity().getAccentColor();

        navBar.setTitle(accentColor, presenter.getNavTitle(getContext()));
        navBar.setIndicators(accentColor, navTotal, navActive);

        txtHeader.setText(presenter.getHeader(getContext()));
        txtInfo.setText(presenter.getInfo(getContext()));

        btnSubAction.setText(presenter.getFooter(getContext()));

        btnAction.setTint(accentColor);
        btnAction.setText(presenter.getAction(getContext()));
        // Nothing on this page needs validating, so the button is always enabled.
        btnAction.setEnabled(true);
        btnAction.setOnClickListener((v) -> onClickAction());
    }
}
