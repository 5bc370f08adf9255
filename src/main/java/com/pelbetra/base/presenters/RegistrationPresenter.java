/*
 * Drives the registration screen by gathering name and email from Facebook or Twitter and then
 * creating a preuser on the server. getFacebookDetails and getTwitterDetails store the social
 * token they receive. A later createPreuser call reads those tokens, along with any community
 * passed to setTargetCommunity, to choose one of three request shapes. Every request ends in the
 * shared preuserSuccess or preuserError consumer on the main thread. On success the returned
 * preuser and precommunity ids go into preferences before the view is told.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.RegistrationContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.rx.FacebookGraph;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class RegistrationPresenter extends OnboardingSessionPresenter<RegistrationContract.View> implements RegistrationContract.Presenter {
    /**
     * Assigned only in getFacebookDetails. When non-null it takes priority over tokenTT in
     * createPreuser, so a Facebook login followed by a Twitter login still registers through
     * Facebook.
     */
    private FBTokenWrapper tokenFB;
    /**
     * Assigned only in getTwitterDetails. createPreuser uses it only while tokenFB is null.
     */
    private TTTokenWrapper tokenTT;
    /**
     * Optional community. When it is set, createPreuser adds its id to the details before the
     * request is built.
     */
    private Community targetCommunity;
    private final CommunitiesService communitiesService;

    @Inject
    public RegistrationPresenter(CommunitiesService communitiesService, PrecommunitiesService precommunitiesService, PreusersService preusersService, TokenService tokenService, AnalyticsService analyticsService, Preferences preferences) {
        super(precommunitiesService, preusersService, tokenService, analyticsService, preferences);
        this.communitiesService = communitiesService;
    }

    @Override
    public void onViewAttached(RegistrationContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void setTargetCommunity(Community community) {
        targetCommunity = community;
    }

    @Override
    public void setAccessToken(AccessToken token) {
        // Writes the inherited accessToken field, which getAccessToken is then called for in each
        // request below.
        accessToken = token;
    }

    @Override
    public void createPreuser(Map<String, String> details) {
        // This mutates the caller's map, so details must be a mutable Map. An immutable map would
        // throw here.
        if (targetCommunity != null) {
            details.put("target_community_id", targetCommunity.id);
        }

        if (tokenFB != null) {
            // The Facebook provider id and token travel both in the form map and as a separate
            // argument to createPreuserFacebook.
            Map<String, String> params = createAPIMap("preuser", details);
            params.put("preuser[device_id]", getDeviceId());
            params.put("facebook[provider_id]", tokenFB.getUserId());
            params.put("facebook[auth_token]", tokenFB.getToken());

            // Here the response passes through captureResponse before switching to the main
            // thread. The other two branches switch threads first. addDisposable ties the
            // request's lifetime to the presenter.
            addDisposable(preusersService.createPreuserFacebook(getAccessToken(), tokenFB.getToken(), params)
                    .map(NetworkUtils::captureResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(preuserSuccess, preuserError));

        } else if (tokenTT != null) {
            // The Twitter branch sends the user id, username, token and token secret in the map,
            // and the provider and credentials as separate call arguments.
            Map<String, String> params = createAPIMap("preuser", details);
            params.put("preuser[device_id]", getDeviceId());
            params.put("twitter[provider_id]", tokenTT.getUserId());
            params.put("twitter[username]", tokenTT.getUsername());
            params.put("twitter[auth_token]", tokenTT.getToken());
            params.put("twitter[auth_token_secret]", tokenTT.getSecret());

            addDisposable(preusersService.createPreuserTwitter(getAccessToken(), tokenTT.getProvider(), tokenTT.getCredentials(), params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(NetworkUtils::captureResponse)
                    .subscribe(preuserSuccess, preuserError));

        } else {
            // With no social token this is a plain signup, and the device id is passed as its own
            // argument instead of being put into the map.
            addDisposable(preusersService.createPreuser(getAccessToken(), createAPIMap("preuser", details), getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(NetworkUtils::captureResponse)
                    .subscribe(preuserSuccess, preuserError));
        }
    }

    @Override
    public void getFacebookDetails(FBTokenWrapper token) {
        tokenFB = token;
        // optString falls back to "" for any field the Graph response lacks, so the view always
        // receives three non-null strings.
        addDisposable(FacebookGraph.me("email, first_name, last_name")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    String first = jsonObject.optString("first_name", "");
                    String last = jsonObject.optString("last_name", "");
                    String email = jsonObject.optString("email", "");
                    view.onSocialDetailsLoaded(first, last, email);

                }, view::onError));
    }

    @Override
    public void getTwitterDetails(TTTokenWrapper token) {
        tokenTT = token;
        // In the Twitter SDK these flags are includeEntities=true, skipStatus=false and
        // includeEmail=true. The email is therefore only present if the app is permitted to read
        // it.
        TwitterCore.getInstance().getApiClient().getAccountService().verifyCredentials(true, false, true).enqueue(new Callback<User>() {
            @Override
            public void success(Result<User> result) {

                User user = result.data;

                String name = "";
                if (!TextUtils.isEmpty(user.name)) {
                    name = user.name;
                }

                String email = "";
                if (!TextUtils.isEmpty(user.email)) {
                    email = user.email;
                }
    
                // Twitter gives one display name, so it is split at the first space only. "Ada
                // Byron King" becomes ("Ada", "Byron King"), and "Ada" becomes ("Ada", "").
                Pair<String, String> pair = new Pair<>(name, "");
                if (name.contains(" ")) {
                    String[] names = name.split(" ", 2);
                    pair = new Pair<>(names[0], names[1]);
                }

                view.onSocialDetailsLoaded(pair.first, pair.second, email);
            }

            @Override
            public void failure(TwitterException exception) {

                // A null exception produces no callback, so the view gets neither details nor an
                // error.
                if (exception != null) {
                    view.onError(exception.getCause());
                }
            }
        });
    }

    @Override
    public Flowable<Available> validateEmail(String email) {
        // Returns the unsubscribed Flowable. The caller chooses schedulers and owns the
        // subscription.
        return preusersService.isEmailAvailable(getAccessToken(), email, getDeviceId());
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }

    // Callbacks

    private Consumer<Throwable> preuserError = e -> view.onError(e);
    /**
     * A null body does nothing: no event, no preferences write, no view callback. onSuccess gets
     * true only for status 200, so a 201 with a body reports false.
     */
    private Consumer<Response<Preuser>> preuserSuccess = response -> {
        if (response.body() != null) {
            logEvent("preuser_created");
            preferences.setPreuserId(response.body().getId());
            preferences.setPrecommunityId(response.body().getPrecommunityId());
            view.onSuccess(response.code() == 200);
        }
    };
}
