/*
 * Turns an onboarding pre-user, and maybe a pre-community, into a signed-in account. Each public
 * migrate overload only builds a function from an authorization string to an AccessToken stream
 * for one login method and passes it to the private migrate. That method migrates the pre-user on
 * the server, picks an authorization, logs in, fetches the current user, stores tokens and ids,
 * then clears the stored pre-user and pre-community ids. The chain reads targetCommunity and the
 * inherited accessToken, so their setters belong before migrate.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.OnboardingMigrationContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Credentials;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public abstract class OnboardingMigrationPresenter<V extends OnboardingMigrationContract.View> extends OnboardingSessionPresenter<V> implements OnboardingMigrationContract.Presenter {

    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final AccountsService accountsService;
    private final TokenService tokenService;
    private final AuthService authService;
    private final PushTokensService pushTokensService;
    protected Community targetCommunity;

    private final Config config;

    public OnboardingMigrationPresenter(CommunitiesService communitiesService, PrecommunitiesService precommunitiesService,
                                        PreusersService preusersService, Preferences preferences, UsersService usersService,
                                        AccountsService accountsService, TokenService tokenService, AuthService authService, PushTokensService pushTokensService, AnalyticsService analyticsService, Config config) {
        super(precommunitiesService, preusersService, tokenService, analyticsService, preferences);
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.accountsService = accountsService;
        this.tokenService = tokenService;
        this.authService = authService;
        this.pushTokensService = pushTokensService;
        this.config = config;
    }

    @Override
    public void migrate(FBTokenWrapper tokenFB, String flowType) {
        // The Facebook token is captured now, but the authorization argument is supplied later by
        // the private migrate. toFlowable with BUFFER turns the stream into the Publisher that its
        // flatMap needs.
        migrate(authorization -> authService.authenticateFacebook(authorization, tokenFB.getToken()).toFlowable(BackpressureStrategy.BUFFER), flowType);
    }

    @Override
    public void migrate(TTTokenWrapper tokenTT, String flowType) {
        migrate(authorization -> authService.authenticateTwitter(authorization, tokenTT.getProvider(), tokenTT.getCredentials()).toFlowable(BackpressureStrategy.BUFFER), flowType);
    }

    @Override
    public void migrate(String password, String flowType) {
        // Unlike the private migrate, which returns silently, this path reports a missing pre-user
        // id to the view, because the email cannot be looked up without it.
        if (TextUtils.isEmpty(getPreuserId())) {
            view.onError(new Throwable());
        } else {
            // blockingFirst waits on the calling thread for the pre-user. Its email is paired with
            // the typed password to build the credentials, and the private migrate then fetches
            // the pre-user again.
            Preuser preuser = getPreuser().blockingFirst();
            migrate(authorization -> authService.authenticate(authorization, new Credentials(preuser.getEmail(), password)).toFlowable(BackpressureStrategy.BUFFER), flowType);
        }
    }

    private void migrate(Function<String, Publisher<? extends AccessToken>> authenticate, String flowType) {
        if (TextUtils.isEmpty(getDeviceId()) || TextUtils.isEmpty(getPreuserId())) {
            return;
        }

        // Blocks the calling thread until the pre-user loads. A pre-approved pre-user takes the
        // full sign-in path even in a closed-join or invite flow.
        boolean preApproved = getPreuser().blockingFirst().isPreapproved();
        boolean isCommunity = false;
        // Only join_open and creation count as community flows. join_closed, invite and any
        // unknown flow type leave isCommunity false. For example, an invite with a pre-user that
        // is not pre-approved only migrates, then reports onSuccessfulMigration(false).
        switch (flowType) {
            case "join_open":
            case "creation":
                isCommunity = true;
                break;

            case "join_closed":
            case "invite":
                isCommunity = false;
                break;

            default:
                break;
        }

        Flowable<Preuser> preuserFlowable = preusersService
                .migratePreuser(getAccessToken(), getPreuserId(), getDeviceId())
                .observeOn(AndroidSchedulers.mainThread());
        // Post migration flow
        if (isCommunity || preApproved) {
            // Read once, before subscribing, and only when a pre-community id is stored.
            // targetCommunity, by contrast, is read inside flatMap when the migrated pre-user
            // arrives.
            Precommunity precommunity = TextUtils.isEmpty(getPrecommunityId()) ? null : getPrecommunity().blockingFirst();
            addDisposable(preuserFlowable
                    .flatMap((Preuser preuser) -> {
                        // Slug priority is pre-community, then target community, then empty. With
                        // no stored pre-community and no target community the slug is empty, and
                        // login uses the basic auth string built from config.
                        String slug = precommunity != null ? precommunity.getSlug() : targetCommunity != null ? targetCommunity.getSlug() : "";
                        if (!TextUtils.isEmpty(slug)) {
                            return communitiesService
                                    .getAuthorizationForSlug(tokenService.getRootClientAccessToken(), slug)
                                    .flatMap(application -> authService.clientCredentials(application.getAuthorization())
                                            .switchMap(token -> Flowable.zip(
                                                    communitiesService.getCommunityWithAuthorization(token),
                                                    Flowable.just(token), Pair::pair))
                                            .switchMap(pair -> {
                                                // The community and its client token are saved and
                                                // made current before the user logs in. What flows
                                                // on into authenticate is the application
                                                // authorization, not the client token.
                                                communitiesService.addCommunity(pair.first);
                                                communitiesService.setCurrentCommunityId(pair.first.id);
                                                tokenService.addClientAccessToken(pair.first.id, pair.second);
                                                return Flowable.just(application.getAuthorization());
                                            })
                                    );
                        }
                        return Flowable.just(NetworkUtils.getBasicAuthString(config.getAuthorization()));
                    })
                    .flatMap(authenticate)
                    .toObservable()
                    .flatMap(token -> Observable.zip(
                            usersService.getCurrentUser(token),
                            Observable.just(token),
                            Pair::pair))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(pair -> logEvent("preuser_migrated"))
                    .subscribe(pair -> {
                                // Stores the user token under the user id, records that id and
                                // syncs push tokens before clearing the pre-user and pre-community
                                // ids. On any error those ids stay stored, so a later migrate can
                                // still find them.
                                tokenService.addUserAccessToken(pair.first.getId(), pair.second);
                                accountsService.setUserId(pair.first.getId(), false);

                                pushTokensService.sync();

                                preferences.setPrecommunityId(null);
                                preferences.setPreuserId(null);

                                view.onSuccessfulMigration(true);
                            },
                            e -> view.onError(e)));
        }
        else {
            addDisposable(preuserFlowable
                    .subscribe(preuser -> {
                                // Used when the flow is neither a community flow nor pre-approved.
                                // The pre-user is migrated but no login happens, and the false
                                // argument tells the view so.
                                preferences.setPrecommunityId(null);
                                preferences.setPreuserId(null);

                                view.onSuccessfulMigration(false);
                            },
                            e -> view.onError(e)));
        }
    }

    @Override
    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void setTargetCommunity(Community targetCommunity) {
        this.targetCommunity = targetCommunity;
    }
}
