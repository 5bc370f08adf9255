/*
 * Shows the flow page that follows community creation. Its content depends on the flow type stored
 * in the host FlowParent. In the "creation" flow, and for any other value, it shows the newly
 * created community loaded through the presenter. In the "invite" flow it fills the page from the
 * community stored under "community" instead, and adds a tappable link back to prevPage. The page
 * is configured each time it becomes visible, and the action button moves the flow to nextPage.
 */
package com.pelbetra.base.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.CommunityDisplayContract;
import com.pelbetra.base.databinding.FragmentCommunityDisplayBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.LinkUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommunityDisplayFragment extends InjectedFragment<CommunityDisplayContract.Presenter> implements
        CommunityDisplayContract.View {

    private static final String TAG = "CommunityDisplayFragment";

    /**
     * Bundle keys are prefixed with TAG so they stay distinct from those of
     * CommunityCreationFragment, which uses the same suffixes.
     */
    public static final String EXTRA_PREV_PAGE = TAG + ".extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = TAG + ".extra_next_page";
    public static final String EXTRA_NAV_TOTAL = TAG + ".extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = TAG + ".extra_nav_current";

    protected FragmentCommunityDisplayBinding binding;

    /**
     * Page indices handed to FlowParent.setPage. navTotal and navActive are read only by
     * setUpInvited; setUpView uses fixed indicator values.
     */
    private int prevPage;
    private int nextPage;
    private int navTotal;
    private int navActive;

    protected HoneyNavigationView navBar;
    protected HoneyInputImageView inpImage;
    protected TextView txtHeader;
    protected TextView txtInfo;
    protected TextView txtSubAction;
    protected HoneyActionView btnAction;


    public static CommunityDisplayFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive) {
        CommunityDisplayFragment frag = new CommunityDisplayFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommunityDisplayBinding.inflate(inflater);

        navBar = binding.fragmentCommunityDisplayNav;
        inpImage = binding.fragmentCommunityDisplayImage;
        txtHeader = binding.fragmentCommunityDisplayHeader;
        txtInfo = binding.fragmentCommunityDisplayInfo;
        txtSubAction = binding.fragmentCommunityDisplaySubAction;
        btnAction = binding.fragmentCommunityDisplayAction;

        return binding.getRoot();
    }

    /**
     * Injection and attaching to the presenter must come before setUpView, which reads
     * presenter.getRootCommunity().
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bind views
        ButterKnife.bind(this, view);
        // Inject dependencies
        getViewComponent().inject(this);
        // Attach this view to the presenter
        presenter.onViewAttached(this);
        // set up views
        setUpView();

        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            prevPage = args.getInt(EXTRA_PREV_PAGE);
            nextPage = args.getInt(EXTRA_NEXT_PAGE);
            navTotal = args.getInt(EXTRA_NAV_TOTAL);
            navActive = args.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    /**
     * Runs only once the presenter has been injected and the host is a FlowParent. The invite flow
     * rebuilds the page from the invited community. The creation flow, and any unknown flow type,
     * re-enables the button that onClickAction disabled and reloads the session.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
            switch (getFlowType()) {
                case "invite":
                    setUpInvited();
                    break;
                case "creation":
                default:
                    btnAction.setEnabled(true);
                    presenter.loadSession();
                    break;
            }
            // send analytics Event
            Map<String, Object> params = new HashMap<>();
            params.put("flow_type", getFlowType());
            presenter.logEvent("micro_network_created_viewed", params);
            // Close Keyboard
            AndroidUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onPreuserLoaded(Preuser preuser) {

    }

    @Override
    public void onPrecommunityLoaded(Precommunity precommunity) {
        // Replaces the placeholder info text from setUpView with the precommunity's name. It uses
        // the square icon, whereas the creation page uses the low-resolution one.
        Community community = presenter.getRootCommunity();
        String networkName = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);
        if (precommunity.getIcon() != null) inpImage.setImage(precommunity.getIcon().getSquare());
        if (!TextUtils.isEmpty(precommunity.getName())) txtInfo.setText(getString(R.string.fragment_community_display_info, precommunity.getName(), networkName));
    }

    @Override
    public void onSuccess() {

    }


    // Click Actions -----------------------------------------------------------------------------

    public void onClickAction() {
        // Disabling the button stops repeated taps while the page change happens.
        // setUserVisibleHint enables it again when the page is shown again in the creation flow.
        btnAction.setEnabled(false);
        // Advance to the next page
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage);
        }
    }

    public void onPreviousPage() {
        // Go back to the previous page
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(prevPage);
        }
    }


    // Utilities ---------------------------------------------------------------------------------

    private void setUpView() {
        // grab static network info
        Community community = presenter.getRootCommunity();
        String communityName = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);
        int color = community.getAccentColor();
        // set up navigation and indicators
        navBar.setTitle(color, getString(R.string.fragment_community_display_created_title, communityName));
        // The indicators use a fixed total of 5 with index 2 active, unlike the invite setup,
        // which uses the values from the arguments.
        navBar.setIndicators(color, 5, 2);
        // set up views
        txtHeader.setText(getString(R.string.fragment_community_display_header));
        // Until a precommunity is loaded, the info line is formatted with an empty name.
        txtInfo.setText(getString(R.string.fragment_community_display_info, "", communityName));
        txtSubAction.setText(getString(R.string.fragment_community_display_detail, communityName.toLowerCase()));
        // set up action button
        btnAction.setTint(color);
        btnAction.setText(R.string.fragment_community_display_action);
        btnAction.setEnabled(true);
        btnAction.setOnClickListener(v -> onClickAction());
    }

    /**
     * Reads the invited Community from the FlowParent data under "community". Its name, icon and
     * texts overwrite the defaults set by setUpView.
     */
    private void setUpInvited() {
        if (getActivity() instanceof FlowParent) {
            FlowParent flowParent = (FlowParent) getActivity();
            Locale locale = getResources().getConfiguration().locale;
            Community rootCommunity = presenter.getRootCommunity();
            Community inviteCommunity = (Community) flowParent.getData("community");
            String rootCommunityName = rootCommunity.getTranslation("micro_community_name", locale);
            int color = rootCommunity.getAccentColor();
            // set up navigation and indicators
            navBar.setTitle(color, getString(R.string.fragment_community_display_invite_title));
            navBar.setIndicators(color, navTotal, navActive);

            // set up views
            txtHeader.setText(inviteCommunity.getName());
            txtInfo.setText(getString(R.string.fragment_community_display_invite_info, inviteCommunity.getName(), rootCommunityName.toLowerCase()));
            inpImage.setImage(inviteCommunity.getIcon().getSquare());

            String action = getString(R.string.fragment_community_display_invite_detail, rootCommunityName.toLowerCase());
            String link = getString(R.string.fragment_community_display_invite_detail_link);
            // Example: an action text of 10 characters and a link text of 4 give a 15-character
            // string. Both spans cover indices 11 to 15, so the newline at index 10 is skipped and
            // only the link is black and clickable.
            SpannableString spannable = new SpannableString(String.format(locale, "%s\n%s", action, link));
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), action.length() + 1, action.length() + link.length() + 1, 0);
            // The link sends the flow back to prevPage through onPreviousPage.
            spannable.setSpan(LinkUtils.legalLink(v -> onPreviousPage()), action.length() + 1, action.length() + link.length() + 1, 0);
            txtSubAction.setText(spannable);
            // LinkMovementMethod is needed for the clickable span to receive taps on the TextView.
            txtSubAction.setMovementMethod(LinkMovementMethod.getInstance());

            // set up action button
            btnAction.setTint(color);
            btnAction.setText(R.string.fragment_community_display_action);
            btnAction.setEnabled(true);
        }
    }

    private String getFlowType() {
        String flowType = (getActivity() instanceof FlowParent) ? (String) ((FlowParent) getActivity()).getData("flow_key") : "";
        if (TextUtils.isEmpty(flowType)) flowType = "";
        return flowType;
    }

}
