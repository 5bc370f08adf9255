/*
 * Shows a full-screen gate with subscription options, either as a promo or as a gate in front of
 * paid content, chosen by a boolean intent extra. The launching intent also supplies an optional
 * HRN and action, which go to the presenter on attach and with most URL opens. Each resume asks
 * the presenter for the paywall and hides the gate. The View callbacks then fill and show the
 * gate, or show an error state with a retry button. The loaded paywall is kept in a field that the
 * button handlers read, and closing always reports RESULT_OK after pausing any playing media.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.PaywallContract;
import com.pelbetra.base.databinding.ActivityPaywallBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.Attachment;
import com.pelbetra.base.models.BillingPlan;
import com.pelbetra.base.models.BillingProduct;
import com.pelbetra.base.models.Paywall;
import com.pelbetra.base.utils.ActivityTransitions;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaywallActivity extends InjectedActivity<PaywallContract.Presenter> implements PaywallContract.View, ActivityTransitioner {

    /**
     * Intent extra keys read by getHRN, getAction and isPromo; a missing or empty HRN or action
     * becomes null, and a missing promo flag means gate mode.
     */
    public static final String EXTRA_HRN = "PaywallActivity.hrn";
    public static final String EXTRA_ACTION = "PaywallActivity.action";
    public static final String EXTRA_PROMO = "PaywallActivity.promo";

    private static final String TAG = "PaywallActivity";
    /**
     * Request code that pairs the fullscreen media launch in renderMedia with its result in
     * onActivityResult.
     */
    private static final int REQUEST_FULLSCREEN_VIDEO = 1;

    protected ActivityPaywallBinding binding;
    /**
     * Null until the first onPaywallLoaded; a failed reload keeps the previous value.
     */
    protected Paywall paywall;

    //----------------------------------------------------------------------------------------------
    // Activity
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaywallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection runs before the first presenter call below.
        getViewComponent().inject(this);

        presenter.onViewAttached(this, getHRN(), getAction());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requests the paywall on every resume, including returns from an opened URL or settings,
        // and hides the gate until a callback shows it again.
        presenter.getPaywall(isPromo());

        binding.gate.hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful fullscreen media result is used: its autoplay flag and playback
        // position, defaulting to false and 0, are passed to adjustPlayer.
        if (requestCode == REQUEST_FULLSCREEN_VIDEO && resultCode == RESULT_OK) {
            binding.gate.adjustPlayer(
                    data.getBooleanExtra("FullscreenMediaActivity.extra_autoplay", false),
                    data.getLongExtra("FullscreenMediaActivity.extra_position", 0L));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ActivityTransitioner.CustomTransition onTransitionIn() {
        return ActivityTransitions.stay();
    }

    @Override
    public ActivityTransitioner.CustomTransition onTransitionOut() {
        return ActivityTransitions.stay();
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the paywall is left through its own buttons.
    }

    //----------------------------------------------------------------------------------------------
    // Paywall View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onPaywallLoaded(Paywall paywall) {
        // Stored before rendering because the buttons added during rendering call handlers that
        // read this field.
        this.paywall = paywall;
        renderPaywall(paywall);
        Map<String, Object> params = new HashMap<>();
        params.put("type", isPromo() ? "promo" : "gate");
        // Each successful load logs paywall_viewed tagged promo or gate, so a resume that reloads
        // logs it again.
        presenter.logEvent("paywall_viewed", params);
    }

    @Override
    public void onPaywallFailed() {
        // Error state: the view is cleared of any previous paywall content and offers retry,
        // settings and logout.
        binding.gate.clearView();
        binding.gate.setResource(R.drawable.art_paywall_error);
        binding.gate.setTitle(getString(R.string.activity_paywall_error_title));
        binding.gate.setDescription(getString(R.string.activity_paywall_error_description));
        binding.gate.addButton(getString(R.string.activity_paywall_error_retry), true, v -> onReloadPaywall());
        binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_settings), v -> onSettings());
        // A bullet character with no click listener, placed between the settings and logout footer
        // buttons as a separator.
        binding.gate.addFooterButton("\u2022", null);
        binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_logout), v -> onLogout());
        binding.gate.show();
    }

    @Override
    public void onDelinquentFor(HRN hrn) {
        // Closes with RESULT_OK first, then opens the payment wall for the delinquent HRN.
        onClose();
        startActivity(IntentFactory.paymentWall(this, hrn.toString()));
    }

    @Override
    public void onOpenUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onClose() {
        // Media is paused before the activity finishes.
        binding.gate.pausePlayer();
        // RESULT_OK is set on every close, whether or not anything was purchased, so the result
        // code alone does not tell a purchase from a dismissal.
        setResult(RESULT_OK);
        finish();
    }

    //----------------------------------------------------------------------------------------------
    // Paywall - Actions
    // ---------------------------------------------------------------------------------------------

    public void onReloadPaywall() {
        // Retry path from the error state: it makes the same request as onResume, and the gate
        // stays hidden until a callback shows it.
        presenter.getPaywall(isPromo());
        binding.gate.hide();
    }

    public void onStartTrial() {
        // Promo trial button: uses the default product, the same one renderPromo checked for a
        // trial.
        BillingProduct product = paywall.getDefaultProduct();
        openProduct(product, "start_trial_opened");
    }

    public void onTrialMembership() {
        // Gate buttons use the first applicable product, which renderGate only offers when it is
        // the sole one.
        BillingProduct product = ListUtils.first(paywall.getApplicableProducts());
        openProduct(product, "start_trial_opened");
    }

    public void onPurchaseMembership() {
        BillingProduct product = ListUtils.first(paywall.getApplicableProducts());
        openProduct(product, "purchase_membership_opened");
    }

    public void openProduct(BillingProduct product, String event) {

        // Nothing happens, and nothing is logged, when the product is null or its metadata lacks
        // product_url.
        Map<String, Object> meta = product == null ? null : product.getMetadata();
        if (meta != null && meta.containsKey("product_url")) {
            String url = (String) meta.get("product_url");

            // The promo paywall opens the product URL without HRN or action; the gate passes both
            // from the intent.
            if (isPromo()) {
                presenter.openURL(url, null, null);
            } else {
                presenter.openURL(url, getHRN(), getAction());
            }

            // The event name comes from the caller, for example start_trial_opened, and is tagged
            // promo or gate.
            Map<String, Object> params = new HashMap<>();
            params.put("type", isPromo() ? "promo" : "gate");
            presenter.logEvent(event, params);
        }

    }

    public void onExploreOptions() {
        // The options URL is the community route products_url; an empty or null route makes this a
        // no-op that logs no event.
        String url = presenter.getCommunity().getRoute("products_url");
        if (!TextUtils.isEmpty(url)) {
            if (isPromo()) {

                // Unlike openProduct, both branches pass the HRN and action.
                presenter.openURL(url, getHRN(), getAction());

                // With a free plan available, the promo paywall closes once the options are opened.
                if (paywall.getFreePlan() != null) {
                    onClose();
                }
            } else {
                presenter.openURL(url, getHRN(), getAction());
            }

            Map<String, Object> params = new HashMap<>();
            params.put("type", isPromo() ? "promo" : "gate");
            presenter.logEvent("explore_options_opened", params);
        }
    }

    public void onSettings() {
        startActivity(IntentFactory.settings(this));
    }

    public void onLogout() {
        // Closes first with RESULT_OK, then calls onUnauthorized, and logs logged_out last.
        onClose();
        onUnauthorized();
        presenter.logEvent("logged_out");
    }

    //----------------------------------------------------------------------------------------------
    // Paywall - Helpers
    // ---------------------------------------------------------------------------------------------

    private void renderPaywall(Paywall paywall) {
        // The promo flag picks both the content builder and the media attachment; show runs last,
        // after the buttons and media are set.
        if (isPromo()) {
            renderPromo(paywall);
            renderMedia(paywall.getPromoMedia());
        } else {
            renderGate(paywall);
            renderMedia(paywall.getGateMedia());
        }
        binding.gate.show();
    }

    private void renderPromo(Paywall paywall) {
        // Each render starts from a cleared view, so a reload does not append to the old buttons.
        binding.gate.clearView();
        binding.gate.setTitle(paywall.getPromoTitle());
        binding.gate.setDescription(paywall.getPromoDescription());

        BillingProduct product = paywall.getDefaultProduct();
        // The trial offer depends on the first plan of the default product; with no product or no
        // plans, plan is null and only explore is offered.
        BillingPlan plan = product == null ? null : ListUtils.first(product.getPlans());

        // A trial needs all three: a plan, a product with a trial, and eligibility for it. For a
        // plan with 7 trial days, the first button is start trial formatted with 7, and explore
        // options follows flagged false. Otherwise explore is the only button and is flagged true.
        if (plan != null && product.hasTrial() && product.isEligibleForTrial()) {
            binding.gate.addButton(getString(R.string.activity_paywall_start_trial, plan.getTrialPeriodDays()), true, v -> onStartTrial());
            binding.gate.addButton(getString(R.string.activity_paywall_explore_subscription_options), false, v -> onExploreOptions());
        } else {
            binding.gate.addButton(getString(R.string.activity_paywall_explore_subscription_options), true, v -> onExploreOptions());
        }

        // Show the close window button only if a free plan exists. Otherwise show settings and logout buttons.
        if (paywall.getFreePlan() != null) {
            binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_close_window), v -> onClose());
        } else {
            binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_settings), v -> onSettings());
            binding.gate.addFooterButton("\u2022", null);
            binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_logout), v -> onLogout());
        }
    }

    private void renderGate(Paywall paywall) {
        binding.gate.clearView();

        // Exactly one applicable product gets a named offer; zero or several fall back to a
        // generic title and explore only. With two products, first() is non-null, but a size of 2
        // still sends it to the generic branch.
        BillingProduct product = ListUtils.first(paywall.getApplicableProducts());
        if (product == null || paywall.getApplicableProducts().size() > 1) {

            binding.gate.setTitle(getString(R.string.activity_paywall_requires_subscription));
            binding.gate.setDescription(paywall.getGateDescription());

            binding.gate.addButton(getString(R.string.activity_paywall_explore_subscription_options), true, v -> onExploreOptions());

        } else {

            binding.gate.setTitle(getString(R.string.activity_paywall_requires_specific_subscription, product.getName()));
            binding.gate.setDescription(paywall.getGateDescription());

            // The single product gets a trial or a purchase button, chosen by whether it has a
            // trial and the user is eligible for it.
            if (product.hasTrial() && product.isEligibleForTrial()) {
                binding.gate.addButton(getString(R.string.activity_paywall_trial_subscription), true, v -> onTrialMembership());
            } else {
                binding.gate.addButton(getString(R.string.activity_paywall_purchase_subscription), true, v -> onPurchaseMembership());
            }

            binding.gate.addButton(getString(R.string.activity_paywall_explore_subscription_options), false, v -> onExploreOptions());
        }
        // Gate mode always offers close window, unlike promo mode, which offers it only when a
        // free plan exists.
        binding.gate.addFooterButton(getString(R.string.activity_paywall_footer_close_window), v -> onClose());
    }

    private void renderMedia(Attachment attachment) {
        binding.gate.setAttachment(attachment);
        // Tapping the media opens it fullscreen with its autoplay state and position; the result
        // comes back through onActivityResult.
        binding.gate.setListener((att, auto, pos) -> {
            startActivityForResult(IntentFactory.fullscreenMedia(PaywallActivity.this, att, auto, pos), REQUEST_FULLSCREEN_VIDEO);
        });
    }

    //----------------------------------------------------------------------------------------------
    // Params
    // ---------------------------------------------------------------------------------------------

    private HRN getHRN() {
        // A missing or empty extra yields null instead of being parsed.
        String literal = getIntent().getStringExtra(EXTRA_HRN);
        if (TextUtils.isEmpty(literal)) {
            return null;
        }
        return HRN.fromString(literal);
    }

    private String getAction() {
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        return action;
    }

    private boolean isPromo() {
        // Defaults to false, so an intent without the extra shows the gate.
        return getIntent().getBooleanExtra(EXTRA_PROMO, false);
    }
}
