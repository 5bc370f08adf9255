/*
 * Drives one page of a multi-page flow hosted by a FlowParent activity, where the user waits for a
 * pending account's email address to be confirmed. Page numbers and nav-bar counts arrive as
 * fragment arguments. Each time the page becomes visible, it copies the community and access token
 * from the parent's shared data into the presenter, then asks the presenter to listen for
 * confirmation and load the session. The presenter answers through the View callbacks:
 * onPreuserLoaded picks texts from two flags and enables the action button only once confirmed.
 * The action button moves the parent to nextPage, and links in the detail text either move back to
 * prevPage or ask for a resend.
 */
package com.pelbetra.base.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.VerificationContract;
import com.pelbetra.base.databinding.FragmentVerificationBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.CustomLinkMovementMethod;
import com.pelbetra.base.utils.LinkUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

public class VerificationFragment extends InjectedFragment<VerificationContract.Presenter> implements
        VerificationContract.View,
        CustomLinkMovementMethod.Listener {
    private static final String TAG = "VerificationFragment";

    public static final String EXTRA_PREV_PAGE = "VerificationFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = "VerificationFragment.extra_next_page";
    public static final String EXTRA_NAV_TOTAL = "VerificationFragment.extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = "VerificationFragment.extra_nav_current";

    protected FragmentVerificationBinding binding;
    protected HoneyNavigationView navBar;
    protected TextView txtHeader, txtInfo;
    protected TextView btnSubAction;
    protected HoneyActionView btnAction;

    /**
     * Page indices handed to FlowParent.setPage and counts for the nav-bar indicators; each stays
     * 0 when the fragment was built without arguments.
     */
    private int prevPage;
    private int nextPage;
    private int navTotal;
    private int navActive;

    /**
     * Stores the values in the arguments bundle rather than in fields, so onCreate can read them
     * back after the system recreates the fragment.
     */
    public static VerificationFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive) {
        VerificationFragment fragment = new VerificationFragment();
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
        this.binding = FragmentVerificationBinding.inflate(inflater);
        this.navBar = binding.fragmentVerificationNav;
        this.txtHeader = binding.fragmentVerificationHeader;
        this.txtInfo = binding.fragmentVerificationInfo;
        this.btnSubAction = binding.fragmentVerificationSubAction;
        this.btnAction = binding.fragmentVerificationAction;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must run before presenter.onViewAttached, because the presenter field is
        // filled by inject; the activity is told only after the presenter has its view.
        ButterKnife.bind(this, view);
        getViewComponent().inject(this);
        this.presenter.onViewAttached(this);
        if (this.getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) this.getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.prevPage = args.getInt(EXTRA_PREV_PAGE);
            this.nextPage = args.getInt(EXTRA_NEXT_PAGE);
            this.navTotal = args.getInt(EXTRA_NAV_TOTAL);
            this.navActive = args.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs again on every switch to visible, so the community, token and session are refreshed
        // each time. It is skipped while the presenter is still null, which covers a visibility
        // hint that arrives before onViewCreated injects it.
        if (isVisibleToUser && this.presenter != null && this.getActivity() instanceof FlowParent) {
            FlowParent parent = (FlowParent) this.getActivity();

            this.presenter.setTargetCommunity((Community) parent.getData("community"));
            this.presenter.setAccessToken((AccessToken) parent.getData("access_token"));
            this.presenter.listenForConfirmation();
            this.presenter.loadSession();

            Map<String, Object> params = new HashMap<>();
            params.put("flow_type", this.getFlowType());
            this.presenter.logEvent("verification_viewed", params);
            AndroidUtils.hideKeyboard(this.getActivity());
        }
    }

    @Override
    public void onPreuserLoaded(Preuser preuser) {
        DateTime confirmedAt = preuser.getConfirmedAt();
        // Confirmation is judged only by whether confirmedAt is set.
        Boolean isConfirmed = confirmedAt != null;
        Boolean isOldSession = false;
        if (this.getActivity() instanceof FlowParent) {
            FlowParent parent = (FlowParent) this.getActivity();
            Boolean oldSession = (Boolean) parent.getData("is_old_session");
            isOldSession = oldSession != null ? oldSession.booleanValue() : false;
            // The old-session flag is consumed: it is read once, then cleared in the parent, so a
            // later load treats the session as new. Example: flag true and confirmedAt null give
            // the "updated" title, header and info, the unconfirmed detail link, the "next" label
            // and a disabled action button.
            parent.setData("is_old_session", null);
        }

        this.setUpNavText(isOldSession, isConfirmed);
        this.setUpHeaderText(isOldSession, isConfirmed);
        this.setUpInfoText(isOldSession, isConfirmed, preuser);
        this.setUpDetailText(isConfirmed);
        this.setUpActionText(isConfirmed);

        this.btnAction.setEnabled(isConfirmed);
    }

    @Override
    public void onEmailResent(Preuser preuser) {
        // Only the action button, header and info change here; the nav bar and the detail text
        // keep what the last load set.
        this.btnAction.setEnabled(false);
        this.txtHeader.setText(this.getString(R.string.fragment_verification_header_resent));
        this.txtInfo.setText(this.getString(R.string.fragment_verification_info_resent, preuser.getEmail()));
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onEmailConfirmationInvalid() {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onEmailError(Throwable t) {
        // The incoming throwable is dropped, and the base class receives a fixed localized message
        // instead.
        super.onError(new Throwable(this.getString(R.string.fragment_verification_error)));
    }

    @Override
    public void onPrecommunityLoaded(Precommunity precommunity) {

    }

    @Override
    public boolean onClick(Uri uri) {
        // Called by CustomLinkMovementMethod for links in the unconfirmed detail text, with
        // dispatch on the URI path. Example: path "resend" leads to presenter.resendEmail(). Every
        // path, including an empty one, returns true, so the click counts as handled.
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return true;
        }

        switch (path) {
            case "wrong_email":
                this.onClickWrongEmail();
                break;
            case "resend":
                this.onClickResendEmail();
                break;
            default:
                break;
        }

        return true;
    }

    protected void onClickAction() {
        // Does nothing when the host activity is not a FlowParent; the same holds for
        // onClickWrongEmail.
        if (this.getActivity() instanceof FlowParent) {
            ((FlowParent) this.getActivity()).setPage(this.nextPage);
        }
    }

    protected void onClickWrongEmail() {
        if (this.getActivity() instanceof FlowParent) {
            ((FlowParent) this.getActivity()).setPage(this.prevPage);
        }
    }

    protected void onClickResendEmail() {
        this.presenter.resendEmail();
    }

    public void onConfirmPreuserEmail(String url) {
        this.presenter.confirmPreuser(url);
    }

    private void setUpNavText(boolean isOldSession, boolean isConfirmed) {
        int title;
        // Two flags select one of four titles. Example: an old session that is confirmed gives
        // title_updated_verified, and a new unconfirmed one gives the plain title.
        if (isOldSession) {
            title = isConfirmed ? R.string.fragment_verification_title_updated_verified : R.string.fragment_verification_title_updated;
        } else {
            title = isConfirmed ? R.string.fragment_verification_title_verified : R.string.fragment_verification_title;
        }

        // The presenter's root community supplies the accent colour; a null community here would
        // throw.
        Community community = this.presenter.getRootCommunity();
        this.navBar.setTitle(community.getAccentColor(), title);
        this.navBar.setIndicators(community.getAccentColor(), this.navTotal, this.navActive);
    }

    private void setUpHeaderText(boolean isOldSession, boolean isConfirmed) {
        int header;
        if (isOldSession) {
            header = isConfirmed ? R.string.fragment_verification_header_updated_verified : R.string.fragment_verification_header_updated;
        } else {
            header = isConfirmed ? R.string.fragment_verification_header_verified : R.string.fragment_verification_header;
        }

        this.txtHeader.setText(this.getString(header));
    }

    private void setUpInfoText(boolean isOldSession, boolean isConfirmed, Preuser preuser) {
        int info;
        if (isOldSession) {
            info = isConfirmed ? R.string.fragment_verification_info_updated_verified : R.string.fragment_verification_info_updated;
        } else {
            info = isConfirmed ? R.string.fragment_verification_info_verified : R.string.fragment_verification_info;
        }

        this.txtInfo.setText(this.getString(info, preuser.getEmail()));
    }

    private void setUpDetailText(boolean isConfirmed) {
        if (isConfirmed) {
            // Confirmed "creation" flows name the community term in lower case; other confirmed
            // flows get a fixed text. Unconfirmed text is HTML whose links are routed to onClick
            // through the movement method set below.
            if (this.getFlowType().equals("creation")) {
                Community community = this.presenter.getRootCommunity();
                Locale locale = this.getResources().getConfiguration().locale;
                String translated = community.getTranslation("micro_community_name", locale);
                this.btnSubAction.setText(this.getString(R.string.fragment_verification_detail_updated_verified, translated.toLowerCase()));
            } else {
                this.btnSubAction.setText(R.string.fragment_verification_detail_updated);
            }
        } else {
            this.btnSubAction.setText(LinkUtils.removeLinkUnderline(Html.fromHtml(this.getString(R.string.fragment_verification_detail))));
            this.btnSubAction.setMovementMethod(new CustomLinkMovementMethod(this));
        }
    }

    private void setUpActionText(boolean isConfirmed) {
        int actionText = isConfirmed ? R.string.fragment_verification_action_continue : R.string.fragment_verification_action_next;
        Community community = this.presenter.getRootCommunity();
        this.btnAction.setText(this.getString(actionText));
        this.btnAction.setTint(community.getAccentColor());
        // A new listener is set on every load and replaces the previous one.
        this.btnAction.setOnClickListener(v -> this.onClickAction());
    }

    private String getFlowType() {
        String flowType = "";
        if (this.getActivity() instanceof FlowParent) {
            flowType = (String) ((FlowParent) this.getActivity()).getData("flow_key");
        }

        // Returns "" when the host is not a FlowParent or flow_key is empty, so callers can call
        // equals on the result without a null check.
        return !TextUtils.isEmpty(flowType) ? flowType : "";
    }
}
