/*
 * Invite page shown inside a paged flow, letting the member share the community link. onCreate
 * reads the navigation arguments, onCreateView inflates the binding and caches its views, and
 * onViewCreated injects the presenter, attaches it and wires the fixed text and click listeners.
 * Community-specific text, the share icon and a viewed event are applied in setUserVisibleHint
 * each time the page becomes visible. Tapping the link box opens a share chooser, the info text
 * opens the control center in a browser, and the main button posts a navigation reset event.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.InviteContract;
import com.pelbetra.base.databinding.FragmentInviteBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InviteFragment extends InjectedFragment<InviteContract.Presenter> implements InviteContract.View {

    /* navigation arguments */
    public static final String EXTRA_PREV_PAGE = "InviteFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = "InviteFragment.extra_next_page";
    public static final String EXTRA_NAV_TOTAL = "InviteFragment.extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = "InviteFragment.extra_nav_current";

    private static final String TAG = InviteFragment.class.getSimpleName();

    private int prevPage;
    private int nextPage;
    private int navTotal;
    private int navActive;

    protected FragmentInviteBinding binding;
    protected HoneyNavigationView navBar;
    protected TextView shareLink;
    protected RoundRectView shareBox;
    protected ImageView shareIcon;
    protected TextView shareDetail;
    protected TextView txtHeader;
    protected TextView txtInfo;
    protected TextView btnSubAction;
    protected HoneyActionView btnAction;

    protected void onClickAction() {
        // Posts a NAVIGATION_RESET_MAIN event on the application-wide stream; the fragment does no
        // navigation itself here.
        PotatoApplication.stream.accept(new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_MAIN));
    }

    protected void onClickShare() {
        // Needs an attached activity; the chooser shares generateShareText as plain text.
        if (getActivity() != null) {
            ShareCompat.IntentBuilder.from(getActivity())
                    .setText(generateShareText())
                    .setType("text/plain")
                    .startChooser();
        }
    }

    protected void onClickControlCenter() {
        if (getContext() != null) {
            // Opens the community's control_center_url route through IntentFactory's browser
            // intent.
            Intent intent = IntentFactory.browser(getContext(),
                    presenter.getCommunity().getRoute("control_center_url"), false);
            startActivity(intent);
        }
    }

    /**
     * The values are stored in the fragment's argument Bundle so they are restored when Android
     * recreates the fragment.
     */
    public static InviteFragment newInstance(int previousPage, int nextPage, int navTotal, int navActive) {
        InviteFragment fragment = new InviteFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, previousPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container argument is not used.
        binding = FragmentInviteBinding.inflate(inflater);
        navBar = binding.fragmentInviteNav;
        shareLink = binding.fragmentInviteLinkUrl;
        shareBox = binding.fragmentInviteLinkBox;
        shareIcon = binding.fragmentInviteLinkBoxIcon;
        shareDetail = binding.fragmentInviteLinkDetail;
        txtHeader = binding.fragmentInviteHeader;
        txtInfo = binding.fragmentInviteInfo;
        btnSubAction = binding.fragmentInviteSubAction;
        btnAction = binding.fragmentInviteAction;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Injection has to come before onViewAttached and setUpView, because both read presenter.
        getViewComponent().inject(this);
        this.presenter.onViewAttached(this);
        setUpView();

        // The host activity is told only after the view is set up, and only if it implements
        // FragmentViewAttachedListener.
        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the four navigation fields keep their default of 0, and a missing key
        // also reads as 0.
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

        // This can be called before onViewCreated. presenter is only set there, after onCreateView
        // has bound the view fields, so a non-null presenter also means shareIcon and the texts
        // are usable.
        if (isVisibleToUser && presenter != null && getActivity() != null) {
            Community root = presenter.getRootCommunity();
            Community community = presenter.getCommunity();
            Locale locale = getResources().getConfiguration().locale;
            // Lower-cased here for the on-screen texts, unlike generateShareText, which keeps the
            // original case.
            String microCommunityName = root.getTranslation("micro_community_name", locale).toLowerCase();
            String member = root.getTranslation(getString(R.string.members), locale);

            Drawable drawableShare = ContextCompat.getDrawable(getActivity(), R.drawable.ic_share);
            if (drawableShare != null) {
                // mutate gives this drawable its own state, so the white tint does not change
                // other users of the same resource.
                drawableShare.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
            shareIcon.setImageDrawable(drawableShare);
            shareIcon.setBackgroundColor(root.getAccentColor());
            shareLink.setText(presenter.getCommunity().getSlug());
            shareDetail.setText(getString(R.string.fragment_invite_info_detail, microCommunityName));

            String t1 = getString(R.string.fragment_invite_info_text, community.getName(), microCommunityName);
            String t2 = getString(R.string.fragment_invite_info_link, member, microCommunityName);
            SpannableString span = new SpannableString(String.format(locale, "%s %s", t1, t2));
            // Colours only t2. The text is t1, a space, then t2, so the span starts one past t1;
            // for example, t1 of length 10 and t2 of length 8 give a span from 11 to 19.
            span.setSpan(new ForegroundColorSpan(community.getAccentColor()), t1.length() + 1, t1.length() + 1 + t2.length(), 0);
            txtInfo.setText(span);

            Map<String, Object> props = new HashMap<>();
            props.put("flow_type", "invite");
            // Logged on every visible transition, not just the first.
            presenter.logEvent("micro_network_invite_viewed", props);
        }
    }

    private void setUpView() {
        Community root = presenter.getRootCommunity();
        navBar.setTitle(root.getAccentColor(), R.string.fragment_invite_title);
        navBar.setIndicators(root.getAccentColor(), 5, 4);

        txtHeader.setText(R.string.fragment_invite_header);
        shareBox.setOnClickListener(v -> onClickShare());
        txtInfo.setOnClickListener(v -> onClickControlCenter());

        btnSubAction.setText(R.string.fragment_invite_detail);

        btnAction.setTint(root.getAccentColor());
        btnAction.setText(R.string.fragment_invite_action);
        btnAction.setOnClickListener(v -> onClickAction());
    }

    /**
     * Builds "<name> <micro name>[, <position>]" and places it in the share template together with
     * the download URL, the micro community name and the invite URL.
     */
    private String generateShareText() {
        Locale locale = getResources().getConfiguration().locale;
        String microCommunityName = presenter.getRootCommunity().getTranslation("micro_community_name", locale);
        Community community = presenter.getCommunity();
        String name = community.getName();
        String position = community.getTranslation("position_statement", locale);
        StringBuilder builder = new StringBuilder(name);
        builder.append(" ").append(microCommunityName);
        // A lookup result equal to the key position_statement is treated as no translation. For
        // example, name Riders, micro name club and position for cyclists give "Riders club, for
        // cyclists", while a missing position gives "Riders club".
        if (!position.equals("position_statement")) {
            builder.append(", ").append(position);
        }
        return getString(R.string.fragment_invite_share_text,
                builder.toString(),
                community.getRoute("download_url"),
                microCommunityName,
                community.getRoute("invite_url"));
    }
}
