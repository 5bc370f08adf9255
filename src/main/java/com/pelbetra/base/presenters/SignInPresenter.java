/*
 * Drives the sign-in screen for three login methods: email and password, Facebook and Twitter.
 * Each method produces an access-token Observable that the shared authenticate method carries
 * through to the end. That pipeline fetches the user owning the token, stores the token under that
 * user's id and makes it the current account, syncs push tokens, and hands the user to
 * IntegrationsManager. It then logs a logged_in event with the login type and reports the user to
 * the view. An email login with a community slug first obtains an authorization for that
 * community, registering the community and its client token along the way.
 */
package com.pelbetra.base.presenters;

import com.facebook.AccessToken;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.contracts.SignInContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Credentials;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.TwitterService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;
import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SignInPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {

    /**
     * These are the values sent as the type property of the logged_in event, one per login path.
     */
    private static final String TYPE_EMAIL = "email";
    private static final String TYPE_FACEBOOK = "facebook";
    private static final String TYPE_TWITTER = "twitter";

    private final Config config;
    private final AccountsService accountsService;
    private final AuthService authService;
    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final TokenService tokenService;
    private final PushTokensService pushTokensService;
    private final TwitterService twitterService;

    @Inject
    public SignInPresenter(
        Config config,
        AccountsService accountsService,
        AuthService authService,
        CommunitiesService communitiesService,
        UsersService usersService,
        TokenService tokenService,
        PushTokensService pushTokensService,
        TwitterService twitterService,
        AnalyticsService analyticsService
    ) {
        this.config = config;
        this.accountsService = accountsService;
        this.authService = authService;
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.tokenService = tokenService;
        this.pushTokensService = pushTokensService;
        this.twitterService = twitterService;
        // analyticsService is not declared in this class, so this assigns an inherited member.
        // SignInPresenter_Factory also passes an AnalyticsService through member injection after
        // construction.
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(SignInContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void authenticateUsername(String username, String password, String clientSlug) {
        Credentials credentials = new Credentials(username, password);
        // A non-empty clientSlug goes through getAuthenticationForSlug, and the authorization it
        // emits is then used for the credentials call. Otherwise the default authorization from
        // TokenService is used. For example, a clientSlug of "" skips the community lookup
        // entirely.
        Observable<com.pelbetra.base.models.AccessToken> observable = !TextUtils.isEmpty(clientSlug) ?
            getAuthenticationForSlug(clientSlug).flatMap(authorization -> authService.authenticate(authorization, credentials)) :
            authService.authenticate(tokenService.getAuthorization(), credentials);
        authenticate(observable, TYPE_EMAIL);
    }

    @Override
    public void authenticateFacebook(AccessToken fbAccessToken) {
        authenticate(authService.authenticateFacebook(tokenService.getAuthorization(), fbAccessToken.getToken()), TYPE_FACEBOOK);
    }

    @Override
    public void authenticateTwitter(TwitterSession twitterSession) {
        // Both header values are read by name. If the map lacks either key, Map.get returns null,
        // and that null is what authenticateTwitter receives.
        Map<String, String> headers = twitterService.getVerifyCredentialsHeaders(twitterSession);
        String provider = headers.get("X-Auth-Service-Provider");
        String credentials = headers.get("X-Verify-Credentials-Authorization");
        authenticate(authService.authenticateTwitter(tokenService.getAuthorization(), provider, credentials), TYPE_TWITTER);
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }

    @Override
    public boolean withFacebook() {
        return config.useFacebookLogin();
    }

    @Override
    public boolean withTwitter() {
        return config.isTwitterConfigured();
    }

    /**
     * Shared tail of all three login paths; type becomes the type property of the logged_in event.
     */
    private void authenticate(Observable<com.pelbetra.base.models.AccessToken> observable, String type) {
        // The steps run in strict order: fetch the user, store the token and account, then
        // integrate. This means the view only hears of success after all of that local state is
        // updated. subscribeOn puts the subscription on the IO scheduler wherever it sits in the
        // chain, while observeOn moves only the final callbacks to the main thread.
        addDisposable(observable
            .flatMap(syncAuthorization())
            .flatMap(syncUser())
            .flatMap(syncAnalytics())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                user -> {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("type", type);
                    logEvent("logged_in", properties);
                    view.onSuccess(user);
                }, e -> {
                    // A 403 HTTP response is reported as pending rather than as an error. Any
                    // other failure, including non-HTTP errors thrown in the sync steps, goes to
                    // onError.
                    if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                        view.onPending();
                    } else {
                        view.onError(e);
                    }
                }));
    }

    /**
     * Pairs the fetched user with the token that fetched it. The just(token) side emits once, so
     * at most one pair comes out per token.
     */
    private Function<com.pelbetra.base.models.AccessToken, ObservableSource<Pair<User, com.pelbetra.base.models.AccessToken>>> syncAuthorization() {
        return token -> Observable.zip(
            usersService.getCurrentUser(token),
            Observable.just(token),
            Pair::new
        );
    }

    private Function<Pair<User, com.pelbetra.base.models.AccessToken>, ObservableSource<User>> syncUser() {
        return pair -> {
            // The token is stored under the user's id before that id becomes the current account.
            // Push tokens are synced only after both are set.
            tokenService.addUserAccessToken(pair.first.getId(), pair.second);
            accountsService.setUserId(pair.first.getId());
            pushTokensService.sync();
            return Observable.just(pair.first);
        };
    }

    private Function<User, ObservableSource<User>> syncAnalytics() {
        return user -> {
            // This runs only after the token and account are stored. An exception thrown in this
            // or any earlier mapper goes to the error callback in authenticate.
            IntegrationsManager.getInstance().integrateUser(user);
            return Observable.just(user);
        };
    }

    /**
     * Get an authorization for a given community slug
     * @param slug  Community slug
     * @return      Observable of new authorization to use in login service
     */
    private Observable<String> getAuthenticationForSlug(String slug) {
        // Uses the root client token to look up the application for the slug, then exchanges that
        // application's authorization through clientCredentials for a client token. It fetches the
        // community with that token, registers the community and stores the token under the
        // community id. Finally it emits the application's authorization rather than the new
        // token. The Flowable chain is converted to an Observable so authenticateUsername can
        // flatMap it.
        return communitiesService.getAuthorizationForSlug(tokenService.getRootClientAccessToken(), slug)
                .flatMap(
                        application -> authService.clientCredentials(application.getAuthorization())
                                .flatMap(token -> {
                                    Flowable<Community> communityFlowable = communitiesService.getCommunityWithAuthorization(token);
                                    // Flowable.just emits once, so each client token yields at
                                    // most one token/community pair.
                                    return Flowable.zip(Flowable.just(token), communityFlowable, Pair::pair);
                                }).flatMap(pair -> {
                            // The community is registered and its token stored before the
                            // authorization is emitted. The credentials login in
                            // authenticateUsername starts only after that emission.
                            communitiesService.addCommunity(pair.second);
                            tokenService.addClientAccessToken(pair.second.getId(), pair.first);
                            IntegrationsManager.getInstance().integrateCommunity(pair.second);
                            return Flowable.just(application.getAuthorization());
                        })).toObservable();
    }
}
