/*
 * Handles the profile-creation step on top of OnboardingMigrationPresenter, using the inherited
 * preusersService, view, getAccessToken, getPreuserId and getDeviceId for its requests. An
 * uploaded image goes to S3, its URL is written to the preuser as its icon, and the square icon
 * URL from the response is delivered to the view on the main thread. migrate picks one credential
 * from the flow data and delegates to the matching superclass overload. The remaining methods
 * query community settings and username availability.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.ProfileCreationContract;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfileCreationPresenter extends OnboardingMigrationPresenter<ProfileCreationContract.View> implements ProfileCreationContract.Presenter {

    /**
     * Kept here as well as passed to the superclass so this class can call community queries
     * directly.
     */
    private final CommunitiesService communitiesService;
    private final S3 s3;

    @Inject
    public ProfileCreationPresenter(
        CommunitiesService communitiesService,
        PrecommunitiesService precommunitiesService,
        PreusersService preusersService,
        Preferences preferences,
        UsersService usersService,
        AccountsService accountsService,
        TokenService tokenService,
        AuthService authService,
        PushTokensService pushTokensService,
        AnalyticsService analyticsService,
        Config config,
        S3 s3
    ) {
        super(
            communitiesService,
            precommunitiesService,
            preusersService,
            preferences,
            usersService,
            accountsService,
            tokenService,
            authService,
            pushTokensService,
            analyticsService,
            config
        );
        this.communitiesService = communitiesService;
        this.s3 = s3;
    }

    @Override
    public void uploadImage(File file) {
        // Because of switchMap, if the upload stream emitted more than once, a pending preuser
        // update would be dropped in favour of the newer URL. Errors from either the upload or the
        // update reach view.onError.
        addDisposable(
            s3
                .upload(file)
                .toFlowable(BackpressureStrategy.BUFFER)
                .switchMap(url -> {
                    Map<String, String> params = new HashMap<>();

                    // The uploaded URL is sent under the icon parameter, but the view receives the
                    // square icon from the update's response, not this URL.
                    params.put("preuser[icon]", url);

                    return preusersService
                        .updatePreuser(
                            getAccessToken(),
                            getPreuserId(),
                            params,
                            getDeviceId()
                        )
                        .flatMap(preuser -> Flowable.just(preuser.getIcon().getSquare()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    view::onImageUploaded,
                    view::onError
                )
        );
    }

    @Override
    public void migrate(FlowParent flowInfo) {
        // Each cast throws ClassCastException if the flow stores a different type under that key.
        String migrationCaller = (String) flowInfo.getData("flow_key");
        String password = (String) flowInfo.getData("password");
        FBTokenWrapper fbTokenWrapper = (FBTokenWrapper) flowInfo.getData("facebook");

        // Credentials are tried in a fixed order: the "facebook" wrapper first, then "twitter",
        // then the password. With both wrappers present, only the "facebook" one is used.
        if (fbTokenWrapper != null) {
            super.migrate(fbTokenWrapper, migrationCaller);
            return;
        }

        TTTokenWrapper ttTokenWrapper = (TTTokenWrapper) flowInfo.getData("twitter");
        if (ttTokenWrapper != null) {
            super.migrate(ttTokenWrapper, migrationCaller);
            return;
        }

        // Reached only when neither wrapper is present; the password is passed on exactly as read,
        // with no check.
        super.migrate(password, migrationCaller);
    }

    @Override
    public boolean hasOnboardingCustomFields() {
        // blockingFirst holds the calling thread until the first emission, and throws if the
        // stream errors or completes without emitting.
        Community community = communitiesService.getCommunityWithAuthorization(getAccessToken()).blockingFirst();
        // True only when the community's onboarding custom fields list is not empty according to
        // ListUtils.notEmpty.
        return ListUtils.notEmpty(community.getOnboardingCustomFields());
    }

    @Override
    public Flowable<Available> validateUsername(String username) {
        // No scheduler is applied here, so the caller decides where the availability result is
        // observed.
        return preusersService.isUsernameAvailable(getAccessToken(), username, getDeviceId());
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
