/*
 * Holds onboarding session state for a user who has not yet registered. The device, pre-user and
 * pre-community ids live in Preferences, and each server call reads them there at call time.
 * Create and update methods wrap the caller's fields with createAPIMap and send them. On success
 * they store any new id and call view.onSuccess; failures go to view.onError. Every subscription
 * is registered with addDisposable and delivers on the Android main thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.OnboardingSessionContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.HttpException;

public abstract class OnboardingSessionPresenter<V extends OnboardingSessionContract.View> extends BasePresenter<V> implements OnboardingSessionContract.Presenter {

    /**
     * Optional override for pre-user requests. When it is null, getAccessToken falls back to the
     * root client token from TokenService.
     */
    protected AccessToken accessToken;
    public final PrecommunitiesService precommunitiesService;
    public final PreusersService preusersService;
    public final TokenService tokenService;
    public final Preferences preferences;

    public OnboardingSessionPresenter(PrecommunitiesService precommunitiesService, PreusersService preusersService, TokenService tokenService, AnalyticsService analyticsService, Preferences preferences) {
        this.precommunitiesService = precommunitiesService;
        this.preusersService = preusersService;
        this.tokenService = tokenService;
        this.analyticsService = analyticsService;
        this.preferences = preferences;
    }

    public String getDeviceId() {
        return preferences.getDeviceId();
    }

    public String getPrecommunityId() {
        return preferences.getPrecommunityId();
    }

    public String getPreuserId() {
        return preferences.getPreuserId();
    }

    public Flowable<Precommunity> getPrecommunity() {
        return getPrecommunity(getPrecommunityId());
    }

    public Flowable<Precommunity> getPrecommunity(String precommunityId) {
        // Pre-community lookups are keyed on the id and the device id and take no access token,
        // unlike getPreuser.
        return precommunitiesService.getPrecommunity(precommunityId, getDeviceId());
    }

    public Flowable<Preuser> getPreuser() {
        return preusersService.getPreuser(getAccessToken(), getPreuserId(), getDeviceId());
    }

    @Override
    public void loadSession() {
        // Each part of the session loads only if its id is stored. The two requests run
        // independently, so the view may get either callback first, or none when neither id is
        // set.
        if (!TextUtils.isEmpty(getPrecommunityId())) {
            addDisposable(getPrecommunity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::onPrecommunityLoaded, view::onError));
        }

        if (!TextUtils.isEmpty(getPreuserId())) {
            addDisposable(getPreuser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::onPreuserLoaded, view::onError));
        }
    }

    @Override
    public void createPreuser(Map<String, String> params) {
        Map<String, String> map = createAPIMap("preuser", params);

        addDisposable(preusersService.createPreuser(getAccessToken(), map, getDeviceId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Saving the returned id is what lets updatePreuser, getPreuser and
                            // loadSession find this pre-user later.
                            preferences.setPreuserId(response.body().getId());
                            view.onSuccess();
                        },
                        view::onError));
    }

    @Override
    public void updatePreuser(Map<String, String> params) {
        Map<String, String> map = createAPIMap("preuser", params);
        // Without a stored pre-user id the update is skipped with no view callback.
        if (!TextUtils.isEmpty(getPreuserId())) {
            addDisposable(preusersService.updatePreuser(getAccessToken(), getPreuserId(), map, getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(preuser -> view.onSuccess(),
                            view::onError));
        }
    }

    @Override
    public void createPrecommunity(Map<String, String> params) {
        Map<String, String> map = createAPIMap("precommunity", params);
        addDisposable(precommunitiesService.createPrecommunity(map, getDeviceId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(precommunity -> {
                    // Runs after observeOn, so the analytics and attribution events fire on the
                    // main thread before the subscriber saves the id.
                    logEvent("micro_precommunity_created");
                    IntegrationsManager.getInstance().trackAttributionEvent(IntegrationsManager.AttributionIntegration.Event.MICRO_CREATION, new HashMap<>());
                })
                .subscribe(precommunity -> {
                            preferences.setPrecommunityId(precommunity.getId());
                            view.onSuccess();
                        },
                        view::onError));
    }

    @Override
    public void updatePrecommunity(Map<String, String> params) {
        Map<String, String> map = createAPIMap("precommunity", params);

        if (!TextUtils.isEmpty(getPrecommunityId())) {
            addDisposable(precommunitiesService.updatePrecommunity(getPrecommunityId(), map, getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(precommunity -> view.onSuccess(),
                            e -> {
                                // The precommunity no longer exists on the server, so create a new one
                                if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                                    // Passes the caller's raw params, not the wrapped map, because
                                    // createPrecommunity wraps them again. A successful recreate
                                    // replaces the stored pre-community id.
                                    createPrecommunity(params);
                                } else {
                                    view.onError(e);
                                }
                            }));
        }
    }

    public Map<String, String> createAPIMap(String key, Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        // Nests each key under the given key. For example, key preuser with params {email: x}
        // gives one entry, preuser[email] -> x. Empty params give an empty map.
        for (String s : params.keySet()) {
            map.put(String.format(Locale.US, "%s[%s]", key, s), params.get(s));
        }
        return map;
    }

    public AccessToken getAccessToken() {
        // An access token set on the presenter wins; otherwise requests use the root client token.
        return accessToken != null ? accessToken : tokenService.getRootClientAccessToken();
    }
}
