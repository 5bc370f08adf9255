package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.VerificationContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.realtime.AblyClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

public class VerificationPresenter extends OnboardingSessionPresenter<VerificationContract.View>
        implements VerificationContract.Presenter {

    /**
     * Two %s slots, filled with the community id and then the preuser id. For example, community
     * 12 and preuser 34 give "communities:12:preusers:34".
     */
    private static final String CLIENT_CHANNEL = "communities:%s:preusers:%s";

    /** Reference to the communities service. */
    private final CommunitiesService communitiesService;

    /** ABLY client to listen to confirmation. */
    private AblyClient ablyClient;

    /** Reference to a community necessary to listen for confirmations. */
    private Community targetCommunity;

    @Inject
    public VerificationPresenter(
            ChatService chatService,
            Config config,
            CommunitiesService communitiesService,
            PrecommunitiesService precommunitiesService,
            PreusersService preusersService,
            TokenService tokenService,
            AnalyticsService analyticsService,
            Preferences preferences) {
        super(precommunitiesService, preusersService, tokenService, analyticsService, preferences);
        this.communitiesService = communitiesService;
        // Each presenter creates its own client and closes it in onViewDestroyed.
        this.ablyClient = new AblyClient(chatService, config, tokenService, preferences);
    }

    // region Mvp.Presenter
    /**
     * Called when the view is starting.
     *
     * @param view - the view attaching to this presenter.
     */
    @Override
    public void onViewAttached(VerificationContract.View view) {
        super.onViewAttached(view);
    }

    /** Called when the view is being stopped or is becoming inactive. */
    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // The client is closed after the base teardown. A later listenForConfirmation call on this
        // presenter would use the closed client.
        this.ablyClient.close();
    }
    // endregion Mvp.Presenter

    @Override
    public void setAccessToken(AccessToken accessToken) {
        // A token set here takes precedence over the root client token in listenForConfirmation.
        // Null restores the fallback.
        this.accessToken = accessToken;
    }

    @Override
    public void setTargetCommunity(Community targetCommunity) {
        // Null means listenForConfirmation uses the root community.
        this.targetCommunity = targetCommunity;
    }

    // region Verification interface.
    @Override
    public void listenForConfirmation() {
        // Set-up the Ably client to listen for the authentication of the preuser.
        Community target = (this.targetCommunity != null ? this.targetCommunity : getRootCommunity());
        // The channel is built from the target community when one is set, otherwise from the root
        // community.
        final String channel = String.format(CLIENT_CHANNEL, target.getId(), getPreuserId());
        // Authentication happens before the channel subscription is created, so the listen uses
        // whichever token was chosen here.
        if (accessToken != null) {
            ablyClient.auth(accessToken, false);
        } else {
            ablyClient.auth(tokenService.getRootClientAccessToken(), false);
        }

        // Each call adds a separate subscription. Only the second half of each pair, cast to
        // Preuser, reaches the view, on the main thread.
        addDisposable(ablyClient.listenToChannel(channel, Preuser.class)
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> (Preuser) pair.second)
                .subscribe(view::onPreuserLoaded, view::onError));
    }

    @Override
    public void confirmPreuser(String urlString) {
        // The request runs on the io scheduler and the result is handled on the main thread. A
        // malformed URL or a connection failure goes to onEmailError.
        addDisposable(Single
                .fromCallable(() -> {
                    URL url = new URL(urlString);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("GET");
                    con.connect();
                    return con.getResponseCode();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A 404 is an invalid link; any other answer means the confirmation
                            // is done, so the preuser is read again to show it, whichever of this
                            // and the page's first read ends first.
                            if (response == HttpURLConnection.HTTP_NOT_FOUND) {
                                view.onEmailConfirmationInvalid();
                            } else {
                                loadSession();
                            }
                        },
                        e -> view.onEmailError(new Throwable())));
    }

    @Override
    public void resendEmail() {
        // The view receives the preuser loaded by getPreuser, not the response of the resend call.
        addDisposable(getPreuser()
                .flatMap(preuser -> preusersService.resendEmail(getAccessToken(), getPreuserId(), getDeviceId())
                        .toSingleDefault(preuser)
                        .toFlowable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onEmailResent, view::onError));
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
    // endregion Verification interface.
}
