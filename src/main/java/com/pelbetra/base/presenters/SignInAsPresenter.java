/*
 * Signs the app in as another user by exchanging an access code, together with the current
 * authorization from TokenService, for a new access token. That token is used to fetch the user it
 * belongs to. The presenter then marks the session as signed-in-as, stores the token under that
 * user's id and makes that id the current account. Finally it tells the attached view whether the
 * whole chain worked.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.SignInAsContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignInAsPresenter extends BasePresenter<SignInAsContract.View> implements SignInAsContract.Presenter {

    private final AuthService authService;
    private final TokenService tokenService;
    private final UsersService usersService;
    private final AccountsService accountsService;
    private final Preferences preferences;

    @Inject
    public SignInAsPresenter(
        AuthService authService,
        TokenService tokenService,
        UsersService usersService,
        AccountsService accountsService,
        Preferences preferences
    ) {
        this.authService = authService;
        this.tokenService = tokenService;
        this.usersService = usersService;
        this.accountsService = accountsService;
        this.preferences = preferences;
    }

    // Sign in as another user with an access code
    @Override
    public void signInAs(String accessCode) {
        // Observable.just(token) emits once, so zip yields at most one user/token pair per token.
        // The three side effects in doOnNext all run before onSuccess is called. An error from any
        // step, including a throw from those side effects, is routed to onFailure instead. The
        // subscription is registered through addDisposable.
        addDisposable(authService.authenticateAs(tokenService.getAuthorization(), accessCode)
            .flatMap(token -> Observable.zip(
                usersService.getCurrentUser(token),
                Observable.just(token),
                Pair::new
            ))
            .doOnNext(pair -> {
                preferences.setSignedInAs(true);
                tokenService.addUserAccessToken(pair.first.getId(), pair.second);
                accountsService.setUserId(pair.first.getId());
            })
            .subscribe(
                pair -> view.onSuccess(),
                e -> view.onFailure()
            ));
    }
}
