/*
 * The state is asked for on every resume with the HRN from the intent. onStateLoaded then rebuilds
 * the message, at most one button and the footer link for the reason given, and reveals the
 * content. Buttons and links that lead to the web ask the presenter for a token for the products
 * route, and openExternalURL receives the address and its parameters and appends them as the
 * query. close reports RESULT_OK and finishes; logging out closes first, then calls onUnauthorized
 * and logs the event.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.PaymentWallContract;
import com.pelbetra.base.databinding.ActivityPaymentWallBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyButtonView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment wall: tells the member why access stops (a payment issue of the community or the member,
 * a trial, a membership prompt or a paid group) and opens the community's products page, signed in
 * by a short-lived token, to settle it on the web. Nothing here grants access; the wall closes when
 * the presenter finds nothing to show.
 */
public class PaymentWallActivity extends InjectedActivity<PaymentWallContract.Presenter>
        implements PaymentWallContract.View {

    /**
     * Carries the HRN literal: getHRN parses it for the state request, and onExploreForResource
     * sends it unparsed as permission[hrn].
     */
    public static final String EXTRA_HRN = "PaymentWallActivity.hrn";

    /**
     * The key passed to getTokenForURL for the products page.
     */
    private static final String ROUTE_PRODUCTS = "products_url";

    protected ActivityPaymentWallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // Hidden until the presenter has a state to show.
        binding.activityPaymentWallContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every resume, so a payment settled in the browser closes the wall.
        presenter.getState(getHRN());
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    //----------------------------------------------------------------------------------------------
    // PaymentWall View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onStateLoaded(Customer.DelinquentReason reason) {
        // The community's name fills the bodies and the membership title.
        String community = presenter.getCommunity().getName();
        // Cleared first because this runs again on each resume; without it every resume would add
        // another button.
        binding.activityPaymentWallButtonContainer.removeAllViews();
        // Every reason shows the same error art.
        binding.activityPaymentWallImage.setImageResource(R.drawable.art_paywall_error);

        switch (reason) {
            case COMMUNITY_PAST_DUE:
                show(getString(R.string.activity_payment_wall_community_past_due_title),
                        getString(R.string.activity_payment_wall_community_past_due_body, community));
                // A community past due offers no button, only logging out.
                setLink(R.string.activity_paywall_footer_logout, v -> onLogout());
                break;
            case USER_PAST_DUE:
                show(getString(R.string.activity_payment_wall_user_past_due_title),
                        getString(R.string.activity_payment_wall_user_past_due_body, community));
                // Opening the products page takes a round trip: the presenter gets a token and
                // answers through openExternalURL.
                addButton(R.string.activity_payment_wall_update_payment, v -> presenter.getTokenForURL(ROUTE_PRODUCTS));
                setLink(R.string.activity_paywall_footer_logout, v -> onLogout());
                break;
            case USER_RE_AUTH:
                show(getString(R.string.activity_payment_wall_user_re_auth_title),
                        getString(R.string.activity_payment_wall_user_re_auth_body));
                addButton(R.string.activity_payment_wall_confirm_payment, v -> presenter.getTokenForURL(ROUTE_PRODUCTS));
                setLink(R.string.activity_paywall_footer_logout, v -> onLogout());
                break;
            case TRIAL_STARTED:
                show(getString(R.string.activity_payment_wall_trial_started_title),
                        getString(R.string.activity_payment_wall_trial_started_body, community));
                // Only records that the member saw the trial prompt; the trial is the server's.
                addButton(R.string.activity_payment_wall_continue, v -> presenter.startTrial());
                // Here subscription options are the secondary link, with continuing as the main
                // button.
                setLink(R.string.activity_paywall_explore_subscription_options, v -> presenter.getTokenForURL(ROUTE_PRODUCTS));
                break;
            case TRIAL_ENDED:
                show(getString(R.string.activity_payment_wall_trial_ended_title),
                        getString(R.string.activity_payment_wall_trial_ended_body, community));
                addButton(R.string.activity_paywall_explore_subscription_options, v -> presenter.getTokenForURL(ROUTE_PRODUCTS));
                setLink(R.string.activity_paywall_footer_logout, v -> onLogout());
                break;
            case MEMBERSHIP_PROMPT:
                show(getString(R.string.activity_payment_wall_membership_title, community),
                        getString(R.string.activity_payment_wall_membership_body));
                addButton(R.string.activity_paywall_explore_subscription_options, v -> presenter.getTokenForURL(ROUTE_PRODUCTS));
                // The membership prompt and the paid group can be dismissed with close rather than
                // by logging out.
                setLink(R.string.activity_paywall_footer_close_window, v -> close());
                break;
            case RESOURCE_GROUP:
                show(getString(R.string.activity_payment_wall_group_title),
                        getString(R.string.activity_payment_wall_group_body));
                // Unlike the other product buttons, this one sends the resource and the action
                // along with the token.
                addButton(R.string.activity_paywall_explore_subscription_options, v -> onExploreForResource());
                setLink(R.string.activity_paywall_footer_close_window, v -> close());
                break;
        }

        // Revealed once the content for the reason is in place; it has been invisible since
        // onCreate.
        binding.activityPaymentWallContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The parameters, the short-lived token among them, are added to the URL as its query.
     */
    @Override
    public void openExternalURL(String url, Map<String, String> params) {
        // An empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Example: parameters {a=1, b=2} are each encoded and appended after any query the url
        // already has, giving a=1 and b=2 in the map's iteration order.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        // The built URI is handed to an app that can view it.
        startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    @Override
    public void close() {
        // RESULT_OK is set on every close, whether it comes from the close link, from logging out
        // or from the presenter.
        setResult(RESULT_OK);
        finish();
    }

    //----------------------------------------------------------------------------------------------
    // Actions
    // ---------------------------------------------------------------------------------------------

    /**
     * The products page is told which resource and action the member asks for.
     */
    protected void onExploreForResource() {
        Map<String, String> params = new HashMap<>();
        // The intent's HRN literal is sent as it came, and the action sent is always access_paid.
        params.put("permission[hrn]", getIntent().getStringExtra(EXTRA_HRN));
        params.put("permission[action]", "access_paid");
        presenter.getTokenForURL(ROUTE_PRODUCTS, params);
    }

    /**
     * Closes the wall before onUnauthorized, and logs the event last.
     */
    protected void onLogout() {
        close();
        onUnauthorized();
        presenter.logEvent("logged_out");
    }

    //----------------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------------

    private void show(String title, String body) {
        binding.activityPaymentWallTitle.setText(title);
        binding.activityPaymentWallBody.setText(body);
    }

    /**
     * Each button is tinted with the community's accent colour and added after any already in the
     * container.
     */
    private void addButton(int text, View.OnClickListener listener) {
        HoneyButtonView button = new HoneyButtonView(this);
        button.setText(text);
        button.setTint(presenter.getCommunity().getAccentColor());
        button.setHighlighted(true);
        button.setOnClickListener(listener);
        binding.activityPaymentWallButtonContainer.addView(button);
    }

    /**
     * There is one link view; each call replaces its text and listener.
     */
    private void setLink(int text, View.OnClickListener listener) {
        binding.activityPaymentWallLink.setText(text);
        binding.activityPaymentWallLink.setOnClickListener(listener);
    }

    /**
     * Null when the wall is for the community rather than one resource.
     */
    private HRN getHRN() {
        // An empty literal gives null, and any other is parsed by HRN.fromString.
        String literal = getIntent().getStringExtra(EXTRA_HRN);
        if (TextUtils.isEmpty(literal)) {
            return null;
        }
        return HRN.fromString(literal);
    }
}
