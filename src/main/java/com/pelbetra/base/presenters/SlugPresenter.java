/*
 * Resolves a community from a slug and reports it to the view together with the access token used
 * to fetch it. The lookup chains three dependent calls: the slug's authorization is fetched with
 * the root client token and exchanged through authService for an access token, and that token
 * loads the community. Any failure ends in view.onCommunityFailed, and a 404 is also logged as an
 * analytics event.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.SlugContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SlugPresenter extends BasePresenter<SlugContract.View> implements SlugContract.Presenter {

    private final CommunitiesService communitiesService;
    private final TokenService tokenService;
    private final AuthService authService;

    @Inject
    public SlugPresenter(CommunitiesService communitiesService, TokenService tokenService, 
                             AuthService authService, AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.tokenService = tokenService;
        this.authService = authService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(final SlugContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void getCommunity(String slug) {
        addDisposable(
                communitiesService.getAuthorizationForSlug(tokenService.getRootClientAccessToken(), slug)
                        .flatMap(application -> authService.clientCredentials(application.getAuthorization()))
                        .flatMap(accessToken -> {
                            Flowable<Community> communityFlowable = communitiesService.getCommunityWithAuthorization(accessToken);

                            // Zipping with just(accessToken) carries the token alongside the
                            // community, and since just emits once, at most one pair comes out per
                            // token. Pair.first is the token and second the community;
                            // onCommunityLoaded takes them in the opposite order.
                            return Flowable.zip(Flowable.just(accessToken), communityFlowable, Pair::pair);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> view.onCommunityLoaded(pair.second, pair.first), throwable -> {
                            // Only an HTTP 404 is logged; other HTTP codes and non-HTTP errors go
                            // straight to onCommunityFailed.
                            if ((throwable instanceof HttpException) && (((HttpException) throwable).code() == 404)) {
                                logEvent("micro_network_lookup_not_found");
                            }

                            view.onCommunityFailed();
                        })
        );
    }
    
    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }

}
