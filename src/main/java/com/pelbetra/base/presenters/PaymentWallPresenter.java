/*
 * Drives the payment-wall screen: it works out which delinquency or trial state to show, opens
 * community routes with a short-lived token, and records that the trial dialog was closed.
 * getState loads the current user off the main thread. Then, on the main thread, a given resource
 * HRN maps to a resource state; without one, the community's billing customer and then the user's
 * membership status decide the state. Each outcome ends in a view call, and every subscription is
 * handed to addDisposable from BasePresenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.PaymentWallContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.HRN;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PaymentWallPresenter extends BasePresenter<PaymentWallContract.View> implements PaymentWallContract.Presenter {

    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final ShortLivedTokensService shortLivedTokensService;
    private final BillingService billingService;

    @Inject
    public PaymentWallPresenter(CommunitiesService communitiesService,
                                UsersService usersService,
                                ShortLivedTokensService shortLivedTokensService,
                                BillingService billingService,
                                AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.shortLivedTokensService = shortLivedTokensService;
        this.billingService = billingService;
        // analyticsService is not declared in this class, so this assigns the field inherited from
        // BasePresenter.
        this.analyticsService = analyticsService;
    }

    @Override
    public void getState(HRN hrn) {
        // Loading the user runs on an io thread while the branching runs on the main thread,
        // because it calls the view; an error while loading the user closes the view instead of
        // reporting it.
        addDisposable(this.usersService.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> {
                // A given HRN takes precedence, so the user's membership status is not consulted
                // for resource walls.
                if (hrn != null) {
                    stateForResourceDelinquency(hrn);
                } else {
                    stateForCommunityDelinquency(user);
                }
            }, throwable -> view.close()));
    }

    private void stateForCommunityDelinquency(User user) {

        Customer userCustomer = user.getBillingCustomer();
        Customer communityCustomer = getCommunity().getBillingCustomer();

        // Scenario 1: Payment issue between user and community
        if (communityCustomer != null && communityCustomer.isDelinquent()) {
            // The constant is compared first, so a null reason fails the test instead of throwing.
            if ("past_due".equals(communityCustomer.getDelinquentReason())) {
                view.onStateLoaded(Customer.DelinquentReason.COMMUNITY_PAST_DUE);
            }

            // Scenario 2: User Subscription
        } else if (userCustomer != null) {

            // The membership status string picks the reason shown; a null status would make this
            // String switch throw NullPointerException.
            switch (user.getCommunityMembershipStatus()) {
                case "payment_issue":
                    view.onStateLoaded(Customer.DelinquentReason.USER_PAST_DUE);
                    break;
                case "reauthorize_payment":
                    view.onStateLoaded(Customer.DelinquentReason.USER_RE_AUTH);
                    break;
                case "trial_ended":
                    view.onStateLoaded(Customer.DelinquentReason.TRIAL_ENDED);
                    break;
                case "trial_prompt":
                    view.onStateLoaded(Customer.DelinquentReason.TRIAL_STARTED);
                    break;
                case "membership_prompt":
                    view.onStateLoaded(Customer.DelinquentReason.MEMBERSHIP_PROMPT);
                    break;

                // These two statuses share the default branch, so they and any status not listed
                // above close the wall.
                case "trial_in_progress":
                case "not_applicable":
                default:
                    view.close();
                    break;
            }
        }
    }

    private void stateForResourceDelinquency(HRN hrn) {

        // Lower-casing makes the match case-insensitive, so a type of "Group" or "GROUP" also
        // yields RESOURCE_GROUP; every other type closes the view.
        String resourceType = hrn.getResourceType().toLowerCase();
        switch (resourceType) {
            case "group":
                view.onStateLoaded(Customer.DelinquentReason.RESOURCE_GROUP);
                break;
            default:
                view.close();
        }
    }

    @Override
    public void getTokenForURL(String route) {
        getTokenForURL(route, new HashMap<>());
    }

    @Override
    public void getTokenForURL(String route, Map<String, String> params) {
        addDisposable(shortLivedTokensService.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shortLivedToken -> {
                    // The caller's map is modified in place, so an immutable map would make this
                    // put throw UnsupportedOperationException; the route is resolved against the
                    // current community.
                    params.put("short_lived_token", shortLivedToken.getToken());
                    view.openExternalURL(this.getCommunity().getRoute(route), params);
                }, view::onError));
    }

    @Override
    public void startTrial() {
        // Getting the user billing customer
        User user = usersService.getCachedUser();
        // Without a cached user or a billing customer nothing is sent and the view receives no
        // call.
        if (user != null && user.getBillingCustomer() != null) {
            Customer customer = user.getBillingCustomer();

            Map<String, String> params = new HashMap<>();
            params.put("customer[trial_dialog_closed]", String.valueOf(true));

            // Once the customer update succeeds the current user is fetched again before the view
            // closes; the customer returned by the update is not used, and a failure in either
            // step goes to onError.
            addDisposable(billingService.updateCustomer(customer.getId(), params).toObservable()
                    .flatMap(newCustomer -> usersService.getCurrentUser())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(populatedUser -> view.close(), view::onError));
        }
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }
}
