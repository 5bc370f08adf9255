/*
 * Backs the terms-of-service screen. Accepting fetches the current terms, accepts them by id,
 * clears the TermsOfServiceModal cache and tells the view it succeeded. The presenter also exposes
 * the current community through a blocking lookup.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.TermsContract;
import com.pelbetra.base.modals.TermsOfServiceModal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class TermsPresenter extends BasePresenter<TermsContract.View> implements TermsContract.Presenter {

    private ClientService clientService;
    private CommunitiesService communitiesService;

    @Inject
    public TermsPresenter(
            CommunitiesService communitiesService,
            ClientService clientService,
            AnalyticsService analyticsService) {
        this.clientService = clientService;
        this.communitiesService = communitiesService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void setTermsAccepted() {
        // No subscribeOn is applied, so the thread the requests run on is decided by ClientService
        // or the caller.
        addDisposable(clientService.getTermsOfService()
                .flatMap(terms -> clientService.acceptTermsOfService(terms.id, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(termsOfService -> {
                    // The cache is cleared before the view is told, so anything the view does in
                    // onSuccess does not see the cached terms.
                    TermsOfServiceModal.cache.clear();
                    view.onSuccess();
                }, view::onError));
    }

    @Override
    public Community getCommunity() {
        // Blocks the calling thread until the communities service returns the community.
        return communitiesService.getCurrentCommunityBlocking();
    }
}
