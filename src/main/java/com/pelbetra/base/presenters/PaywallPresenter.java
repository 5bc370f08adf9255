/*
 * Decides whether a paywall must be shown for an action on a resource, and reacts when the user's
 * permissions change. onViewAttached stores the HRN and action, and it must run before getPaywall
 * because the paywall lookup and the permission checks read those fields. getPaywall syncs
 * permissions for the cached user, fetches the paywalls, and merges their products into one; it
 * may also record that a membership promo was seen. On the main thread it then shows a delinquency
 * screen, closes because the action is already allowed, or shows the paywall and listens for
 * permission changes that allow the action. openURL opens a purchase URL carrying a short-lived
 * token and the requested permission.
 */
package com.pelbetra.base.presenters;

import android.net.Uri;
import android.util.Pair;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.PaywallContract;
import com.pelbetra.base.models.BillingProduct;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Paywall;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for paywall actions.
 */
public class PaywallPresenter extends BasePresenter<PaywallContract.View> implements PaywallContract.Presenter {


    /**
     * Subscription statuses that count as delinquent; matching is exact and case-sensitive because
     * List.contains uses String.equals.
     */
    private static final List<String> DELINQUENT_STATUSES = Arrays.asList("incomplete", "past_due");
    private final PaywallService paywallService;
    private final BillingService billingService;
    private final ShortLivedTokensService shortLivedTokensService;
    private final UsersService usersService;
    private final CommunitiesService communitiesService;

    /**
     * Set only in onViewAttached and read later by getPaywall, listenToChanges and the permission
     * checks.
     */
    private HRN hrn;
    private String action;

    @Inject
    public PaywallPresenter(PermissionsService permissionsService,
                            PaywallService paywallService,
                            BillingService billingService,
                            ShortLivedTokensService shortLivedTokensService,
                            UsersService usersService,
                            CommunitiesService communitiesService,
                            AnalyticsService analyticsService) {

        // permissionsService and analyticsService are not declared here, so these assign fields
        // inherited from BasePresenter.
        this.permissionsService = permissionsService;
        this.paywallService = paywallService;
        this.billingService = billingService;
        this.shortLivedTokensService = shortLivedTokensService;
        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(PaywallContract.View view, HRN hrn, String action) {
        super.onViewAttached(view);
        this.hrn = hrn;
        this.action = action;
    }

    @Override
    public void getPaywall(boolean isPromo) {

        User user = usersService.getCachedUser();


        // The permission sync must finish before the paywalls are looked up, and the lookup uses
        // the stored hrn and action; an error anywhere in the chain ends in onPaywallFailed.
        addDisposable(this.permissionsService.syncObservable(user)
                .flatMap(permissions -> paywallService.findPaywalls(hrn, action))

                // Combine the paywalls to give the most options
                .flatMap(paywalls -> Observable.just(mergePaywalls(paywalls)))
                .flatMap(paywall -> trackPromoScreenIfApplicable(paywall, isPromo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paywall -> {

                    // Delinquency is checked before permission, so a user who already has the
                    // permission but holds an incomplete or past_due product still sees the
                    // delinquency screen.
                    if (isDelinquent(paywall)) {
                        view.onDelinquentFor(hrn);
                        // Payment wall does not need to show, so continue
                    } else if (this.permissionsService.can(action, hrn)) {
                        view.onClose();
                    } else {
                        // The user may have some permission changes after their payment, so listen
                        // to the changes
                        listenToChanges();

                        // The user may have no permissions and may need to buy first
                        view.onPaywallLoaded(paywall);
                    }

                }, e -> view.onPaywallFailed()));
    }

    @Override
    public void openURL(String url, HRN hrn, String action) {
        // The hrn and action parameters shadow the fields, so the URL carries whatever the caller
        // passes, not what onViewAttached stored.
        addDisposable(shortLivedTokensService.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shortLivedToken -> {

                    // appendQueryParameter percent-encodes names and values, so the key
                    // permission[hrn] is sent as permission%5Bhrn%5D.
                    Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                    uriBuilder.appendQueryParameter("short_lived_token", shortLivedToken.getToken());

                    // A null HRN or action is left out of the query rather than sent as an empty
                    // parameter.
                    if (hrn != null) {
                        uriBuilder.appendQueryParameter("permission[hrn]", hrn.toString());
                    }

                    if (action != null) {
                        uriBuilder.appendQueryParameter("permission[action]", action);
                    }

                    view.onOpenUrl(uriBuilder.build().toString());

                }, e -> view.onError(e)));
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    /**
     * Closes the paywall once the permission set changes and the action is allowed.
     */
    private void listenToChanges() {
        // Listens on the application-wide event stream; observeOn comes before the filters, so the
        // permission check and the close both run on the main thread, and the subscription is
        // tracked with the presenter's other disposables.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
                .filter(event -> permissionsService.can(action, hrn))
                .subscribe(event -> view.onClose()));
    }

    /**
     * Merges the applicable products of all paywalls into the first one.
     *
     * @param paywalls list of PayWalls
     * @return PayWall
     */
    private Paywall mergePaywalls(List<Paywall> paywalls) {
        // The first paywall becomes the result and receives the union of all products; the set
        // drops duplicates by BillingProduct equality, so paywalls offering [A, B] and [B, C]
        // yield A, B and C in the set's iteration order.
        Paywall one = ListUtils.first(paywalls);
        HashSet<BillingProduct> allProducts = new HashSet<>(one.getApplicableProducts());

        for (Paywall p : paywalls) {
            allProducts.addAll(p.getApplicableProducts());
        }

        // The first paywall is changed in place rather than copied.
        one.setApplicableProducts(new ArrayList<>(allProducts));
        return one;
    }


    /**
     * Checks whether any applicable product has a delinquent subscription status.
     *
     * @param paywall the payment wall
     */
    private boolean isDelinquent(Paywall paywall) {

        // Returns true at the first product whose metadata holds a subscription_status listed in
        // DELINQUENT_STATUSES; products without that key or with any other status are skipped, and
        // an empty list gives false.
        List<BillingProduct> billingProducts = paywall.getApplicableProducts();

        for (BillingProduct billingProduct : billingProducts) {
            if (billingProduct.getMetadata().containsKey("subscription_status")) {
                String subscriptionStatus = (String) billingProduct.getMetadata().get("subscription_status");
                if (DELINQUENT_STATUSES.contains(subscriptionStatus)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Marks the membership promo as seen when a membership paywall is shown as a promo.
     *
     * @param p       the paywall
     * @param isPromo promo or not
     * @return the paywall
     */
    private Observable<Paywall> trackPromoScreenIfApplicable(Paywall p, boolean isPromo) {
        User user = usersService.getCachedUser();
        Customer customer = user.getBillingCustomer();

        // The paywall passes through unchanged unless the user has a billing customer, the paywall
        // type is membership and the screen is a promo; only that case contacts the billing
        // service.
        if (customer == null ||
                p == null || !p.getPaywallType().equals("membership") || !isPromo) {
            return Observable.just(p);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("customer[seen_membership_promo]", String.valueOf(true));
            // After the update the current user is fetched again and zipped with the paywall; zip
            // emits at most once because the just source has one item, and the user is then
            // dropped so only the paywall continues. A failed update or fetch fails the whole
            // getPaywall chain.
            return billingService.updateCustomer(customer.getId(), params).toObservable()
                    .flatMap(newCustomer -> Observable.zip(Observable.just(p), usersService.getCurrentUser(), Pair::new))
                    .flatMap(pair -> Observable.just(pair.first));
        }
    }

}
