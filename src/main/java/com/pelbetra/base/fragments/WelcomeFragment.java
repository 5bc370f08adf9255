/*
 * Builds the landing screen, whose three buttons take different roles depending on the root
 * community from the presenter. A non-empty SSO map takes precedence and leaves a single sign-in
 * button that opens the SSO URL in a browser. Otherwise the network type picks an open, closed or
 * multi layout. Joining launches a picker activity for a result when Facebook or Twitter sign-in
 * is enabled; onActivityResult turns the picked action into an open or closed join flow, and
 * without those options the email join flow starts directly.
 */
package com.pelbetra.base.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.WelcomeContract;
import com.pelbetra.base.databinding.FragmentWelcomeBinding;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyButtonView;

import java.util.Locale;

public class WelcomeFragment extends InjectedFragment<WelcomeContract.Presenter> implements
        WelcomeContract.View {
    private static final String TAG = "WelcomeFragment";

    /**
     * Argument flag that is read only by the open layout, where it swaps in a join label that
     * omits the community name.
     */
    public static final String EXTRA_ACCOUNT_ADDING = "WelcomeFragment.extra_account_adding";

    /**
     * Identifies the picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 3000;

    protected FragmentWelcomeBinding binding;
    protected TextView txtInfo;
    /**
     * The same three views are reused for different purposes by each setUpButtons variant.
     */
    protected HoneyButtonView joinOrSignInButton, loginButton, createNetworkButton;

    public static WelcomeFragment newInstance() {
        return newInstance(false);
    }

    public static WelcomeFragment newInstance(boolean accountAdding) {
        WelcomeFragment fragment = new WelcomeFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_ACCOUNT_ADDING, accountAdding);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentWelcomeBinding.inflate(inflater);
        this.txtInfo = binding.fragmentWelcomeInfo;
        this.joinOrSignInButton = binding.fragmentWelcomeButton1;
        this.loginButton = binding.fragmentWelcomeButton2;
        this.createNetworkButton = binding.fragmentWelcomeButton3;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must be injected and attached before logging and before setUpButtons reads
        // the root community from it.
        ButterKnife.bind(this, view);
        this.getViewComponent().inject(this);
        this.presenter.onViewAttached(this);
        this.presenter.logEvent("welcome_viewed");
        this.setUpButtons(this.presenter.getRootCommunity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker result with RESULT_OK and non-null data is handled; an empty action
        // returns before super.onActivityResult runs.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String action = data.getStringExtra("SignInPickerSheetActivity.extra_action");
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                // Maps the action to 0, 1 or 2 for facebook, twitter or email, and to 3 for
                // "cancel" or anything else. Only 0–2 start a flow, and the raw action string is
                // passed on. Example: "twitter" gives 1, which starts the open join flow if the
                // community is open.
                int index;
                switch (action) {
                    case "facebook":
                        index = 0;
                        break;
                    case "twitter":
                        index = 1;
                        break;
                    case "email":
                        index = 2;
                        break;
                    case "cancel":
                    default:
                        index = 3;
                        break;
                }

                if (index == 0 || index == 1 || index == 2) {
                    if (this.presenter.getRootCommunity().isOpen()) {
                        Intent intent = IntentFactory.openJoinFlow(this.getContext(), action);
                        this.startActivity(intent);
                    } else {
                        Intent intent = IntentFactory.closedJoinFlow(this.getContext(), action);
                        this.startActivity(intent);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Click action for open and closed joining
     */
    protected void onJoin() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        boolean facebook = this.presenter.withFacebook();
        boolean twitter = this.presenter.withTwitter();
        // The picker is shown when at least one social option is enabled; otherwise the email join
        // flow starts directly, open or closed depending on isOpen.
        if (facebook || twitter) {
            String title = this.getString(R.string.activity_sign_in_picker_sheet_title_register);
            Intent intent = IntentFactory.signInPicker(context, title, facebook, twitter);
            this.startActivityForResult(intent, REQUEST_CODE);
        } else {
            if (this.presenter.getRootCommunity().isOpen()) {
                Intent intent = IntentFactory.openJoinFlow(this.getContext(), "email");
                this.startActivity(intent);
            } else {
                Intent intent = IntentFactory.closedJoinFlow(this.getContext(), "email");
                this.startActivity(intent);
            }
        }
    }

    /**
     * Click action for open, closed, and multi logging in
     */
    protected void onLogin() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        Intent intent = IntentFactory.signIn(context);
        this.startActivity(intent);
    }

    /**
     * Click action for multi joining
     */
    protected void onInvited() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        // The invite flow is started with no extra data.
        Intent intent = IntentFactory.inviteFlow(context, null);
        this.startActivity(intent);
    }

    /**
     * Click action for multi creation
     */
    protected void onCreateNetwork() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        Intent intent = IntentFactory.registerCommunityFlow(context, null);
        this.startActivity(intent);
    }

    /**
     * Click action for SSO login
     */
    protected void onSSO() {
        Community community = presenter.getRootCommunity();
        // The SSO route is read before the context check, so the community must be non-null; a
        // missing URL or a detached fragment does nothing.
        String url = community.getRoute("sso_auth_url");
        Context context = this.getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Uri.Builder keeps any existing query and adds force_authn=true. Example: a URL ending in
        // "?a=1" ends up with "?a=1&force_authn=true".
        builder.appendQueryParameter("force_authn", "true");

        Intent intent = IntentFactory.browser(context, builder.build().toString());
        this.startActivity(intent);
    }

    protected void setUpButtons(Community community) {
        // Any non-empty SSO map wins over the network type. A network type outside the three cases
        // leaves the buttons as inflated.
        if (!community.getSso().isEmpty()) {
            this.setUpButtonsSAML();
            return;
        }

        switch (community.getNetworkType()) {
            case OPEN:
                this.setUpButtonsOpen();
                break;
            case CLOSED:
                this.setUpButtonsClosed();
                break;
            case MULTI:
                this.setUpButtonsMulti();
                break;
            default:
                break;
        }
    }

    private void setUpButtonsOpen() {
        Community community = this.presenter.getRootCommunity();
        // getArguments is checked because a fragment built without newInstance has no bundle.
        if (this.getArguments() != null && this.getArguments().getBoolean(EXTRA_ACCOUNT_ADDING)) {
            this.joinOrSignInButton.setText(R.string.fragment_welcome_join_account_adding);
        } else {
            this.joinOrSignInButton.setText(this.getString(R.string.fragment_welcome_join, community.getName()));
        }

        this.joinOrSignInButton.setOnClickListener(v -> this.onJoin());
        this.joinOrSignInButton.setTint(community.getAccentColor());
        this.joinOrSignInButton.setHighlighted(true);

        this.loginButton.setText(R.string.fragment_welcome_login);
        this.loginButton.setTint(community.getAccentColor());
        this.loginButton.setOnClickListener(v -> this.onLogin());

        // Open and closed layouts differ only in the join label and in whether the account-adding
        // flag is honoured; both hide the third button.
        this.createNetworkButton.setVisibility(View.GONE);
    }

    private void setUpButtonsClosed() {
        Community community = this.presenter.getRootCommunity();
        this.joinOrSignInButton.setText(R.string.fragment_welcome_join_request);
        this.joinOrSignInButton.setOnClickListener(v -> this.onJoin());
        this.joinOrSignInButton.setTint(community.getAccentColor());
        this.joinOrSignInButton.setHighlighted(true);

        this.loginButton.setText(R.string.fragment_welcome_login);
        this.loginButton.setTint(community.getAccentColor());
        this.loginButton.setOnClickListener(v -> this.onLogin());

        this.createNetworkButton.setVisibility(View.GONE);
    }

    private void setUpButtonsMulti() {
        Community community = this.presenter.getRootCommunity();
        // In the multi layout, the first button leads to the invite flow instead of joining.
        this.joinOrSignInButton.setText(R.string.fragment_welcome_invited);
        this.joinOrSignInButton.setTint(community.getAccentColor());
        this.joinOrSignInButton.setOnClickListener(v -> this.onInvited());

        this.loginButton.setText(R.string.fragment_welcome_login);
        this.loginButton.setTint(community.getAccentColor());
        this.loginButton.setOnClickListener(v -> this.onLogin());

        Locale locale = this.getResources().getConfiguration().locale;
        String term = community.getTranslation("micro_community_name", locale);
        // The translated community term fills the placeholder through String.format.
        this.createNetworkButton.setText(String.format(this.getString(R.string.fragment_welcome_create_network), term));
        this.createNetworkButton.setTint(community.getAccentColor());
        this.createNetworkButton.setHighlighted(true);
        this.createNetworkButton.setOnClickListener(v -> this.onCreateNetwork());

        Object microCreationDisabled = community.getIntegrations().get("micro_creation_disabled");
        // Only the exact string "true" hides the button; a missing key, a Boolean true or any
        // other value leaves it visible.
        this.createNetworkButton.setVisibility("true".equals(microCreationDisabled) ? View.GONE : View.VISIBLE);
    }

    private void setUpButtonsSAML() {
        Community community = this.presenter.getRootCommunity();
        this.joinOrSignInButton.setText(R.string.fragment_welcome_sign_in);
        this.joinOrSignInButton.setTint(community.getAccentColor());
        this.joinOrSignInButton.setHighlighted(true);
        this.joinOrSignInButton.setOnClickListener(v -> this.onSSO());

        // SSO leaves a single visible button.
        this.loginButton.setVisibility(View.GONE);
        this.createNetworkButton.setVisibility(View.GONE);

        Object provider = community.getSso().get("provider");
        // When the provider is empty, the community name is used instead, so the name can appear
        // twice in the message.
        provider = TextUtils.isEmpty((String) provider) ? community.getName() : provider;
        String description = this.getString(R.string.fragment_welcome_info_sso, provider, community.getName());
        Locale locale = this.getResources().getConfiguration().locale;
        // The formatted message is passed to the lookup as a default, so a translated
        // "sso_login_description" replaces it when present.
        description = community.getTranslation("sso_login_description", description, locale);
        this.txtInfo.setText(description);
        this.txtInfo.setVisibility(View.VISIBLE);
    }
}
