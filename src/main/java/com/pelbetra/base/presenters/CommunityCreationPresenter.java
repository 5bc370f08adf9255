/*
 * Drives the community creation screen during onboarding, built on OnboardingSessionPresenter,
 * which supplies the precommunity and preuser ids, the device id and the stored preferences used
 * here. Both the details and the icon are written to a precommunity. When no precommunity id is
 * stored, the call creates one; once an id is stored, later calls update it. Slug availability and
 * the root community are passed straight through from the services.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.CommunityCreationContract;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommunityCreationPresenter extends OnboardingSessionPresenter<CommunityCreationContract.View> implements CommunityCreationContract.Presenter {

    private final CommunitiesService communitiesService;
    private final S3 s3;

    @Inject
    public CommunityCreationPresenter(CommunitiesService communitiesService,
                                      PrecommunitiesService precommunitiesService,
                                      PreusersService preusersService,
                                      TokenService tokenService,
                                      AnalyticsService analyticsService,
                                      Preferences preferences,
                                      S3 s3) {
        super(precommunitiesService, preusersService, tokenService, analyticsService, preferences);
        this.communitiesService = communitiesService;
        this.s3 = s3;
    }

    /**
     * Adds nothing to the base attach; the override only delegates.
     */
    @Override
    public void onViewAttached(CommunityCreationContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void createPrecommunity(Map<String, String> params) {
        // Writes into the caller's map, so the preuser id is sent with every create or update.
        params.put("preuser_id", getPreuserId());
        // An empty stored id means no precommunity exists yet, so this call creates it; once an id
        // is stored, later calls update it instead.
        if (TextUtils.isEmpty(getPrecommunityId())) {
            super.createPrecommunity(params);
        } else {
            super.updatePrecommunity(params);
        }
    }

    @Override
    public void uploadImage(File file) {
        // The file goes to S3 first, and only the resulting URL is written into the precommunity
        // as its icon.
        addDisposable(
                s3.upload(file)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .switchMap(iconUrl -> {
                            Flowable<Precommunity> updatePrecommunity;
                            Map<String, String> params = new HashMap<>();
                            params.put("precommunity[icon]", iconUrl);
                            if (TextUtils.isEmpty(getPrecommunityId())) {
                                updatePrecommunity = precommunitiesService
                                        .createPrecommunity(params, getDeviceId())
                                        .doOnNext(precommunity -> preferences.setPrecommunityId(precommunity.getId()));
                            } else {
                                updatePrecommunity = precommunitiesService.updatePrecommunity(getPrecommunityId(), params, getDeviceId());
                            }
                            // The precommunity result is discarded and replaced with the icon URL,
                            // which is what the view receives on success.
                            return updatePrecommunity.flatMap(precommunity -> Flowable.just(iconUrl));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::onImageUploaded, view::onImageError));
    }

    @Override
    public Flowable<Available> validateSlug(String slug) {
        // Returns the stream without subscribing; the caller chooses the threads and owns the
        // subscription.
        return precommunitiesService.isSlugAvailable(slug, getDeviceId());
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getRootCommunity();
    }
}
