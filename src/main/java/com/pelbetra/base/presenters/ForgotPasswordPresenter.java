/*
 * Sends a password reset request for an email address, optionally within a community picked by its
 * slug. resetPassword first obtains a client access token, then passes it with the email to
 * UsersService.resetPassword and reports success or error to the view on the main thread.
 * getRootCommunity exposes the root community to the view.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.ForgotPasswordContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {

    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final TokenService tokenService;
    private final AuthService authService;

    @Inject
    public ForgotPasswordPresenter(CommunitiesService communitiesService, UsersService usersService,
                                   TokenService tokenService, AuthService authService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.tokenService = tokenService;
        this.authService = authService;
    }

    @Override
    public void onViewAttached(ForgotPasswordContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void resetPassword(String email, String slug) {
        Flowable<AccessToken> getToken;
        // With no slug the current client token is used as is; with a slug, the root client token
        // fetches that community's authorization, which clientCredentials exchanges for a token
        // for that community.
        if (TextUtils.isEmpty(slug)) {
            // Flowable.just reads the token when resetPassword is called, not when the chain is
            // subscribed.
            getToken = Flowable.just(tokenService.getCurrentClientAccessToken());
        } else {
            getToken = communitiesService.getAuthorizationForSlug(tokenService.getRootClientAccessToken(), slug)
                    .flatMap(application -> authService.clientCredentials(application.getAuthorization()));
        }
        addDisposable(getToken
                .flatMap(token -> usersService.resetPassword(token, email)
                        .toFlowable(BackpressureStrategy.BUFFER))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onSuccess, view::onError));
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
