/*
 * On attach, asks UsersService.validateCustomFields for a map and keeps only the community custom
 * fields whose store keys are among that map's keys. It shows those fields to the view together
 * with the cached user's values. save() sends the entered values along with the community's custom
 * fields version and reports a 412 to the view as changed fields; reloadCommunity() then fetches a
 * fresh community. All asynchronous work subscribes on the io scheduler, reports on the Android
 * main thread, and is registered through addDisposable.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.CFRecaptureContract;
import com.pelbetra.base.modals.CustomFieldsModal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Presenter for recapturing the user's custom fields.
 */

public class CFRecapturePresenter extends BasePresenter<CFRecaptureContract.View>
        implements CFRecaptureContract.Presenter {
    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final AnalyticsService analyticsService;

    @Inject
    public CFRecapturePresenter(CommunitiesService communitiesService,
                                UsersService usersService,
                                AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(CFRecaptureContract.View view) {
        super.onViewAttached(view);

        // The filtering step sits after subscribeOn(Schedulers.io()) and before observeOn, so the
        // blocking fetch inside getCustomFields stays off the main thread. Example: validation
        // keys {a, b} and community fields with store keys a and c give a list holding only the
        // field for a.
        Disposable disposable =
                usersService.validateCustomFields()
                        .subscribeOn(Schedulers.io())
                        .map(Map::keySet)
                        .map(validKeys -> {
                            // Only keep the community's custom fields whose store key was returned by the validation
                            List<CustomField> changedFields = new ArrayList<>();
                            for (CustomField field : getCustomFields()) {
                                if (validKeys.contains(field.getStoreKey())) {
                                    changedFields.add(field);
                                }
                            }

                            return changedFields;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(changedFields -> view.onCustomFieldsLoaded(changedFields, getUserCustomFields()),
                                view::onError);
        addDisposable(disposable);
    }

    @Override
    public void save(final List<Pair<String, Object>> pairs) {
        // Maps each store key to its entered value and becomes the update body. A repeated key
        // keeps only its last value, while analyticsFields still gets one entry per pair.
        final Map<String, Object> customFields = new HashMap<>();
        final Map<String, Object> analyticsProperties = new HashMap<>();
        List<Map<String, String>> analyticsFields = new ArrayList<>();

        if (ListUtils.notEmpty(pairs)) {
            for (final Pair<String, Object> pair : pairs) {
                String storeKey = pair.first;
                customFields.put(storeKey, pair.second);
                // Each call refetches the community through getCustomFields. Saving n pairs
                // therefore clears the cache and runs n blocking fetches on the thread that called
                // save.
                analyticsFields.add(getFieldAnalyticsProperties(storeKey));
            }
        }

        // When there are no values, nothing is sent, no analytics event is logged, and the view is
        // told at once that the save finished.
        if (customFields.isEmpty()) {
            view.onSaveComplete();
        } else {
            analyticsProperties.put("field", analyticsFields);
            String customFieldHash = getCommunity().getCustomFieldsVersion();

            Disposable disposable =
                    usersService.updateCurrentUser(customFields, customFieldHash)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(user -> analyticsService.logEvent("cf_recapture_save", analyticsProperties)
                                    .subscribe())
                            .doOnNext(user -> CustomFieldsModal.cache.clear()) // trigger clear on any cached customFields
                            .doOnNext(user -> view.onSaveComplete())
                            .subscribe(User.stream, t -> {
                                // A 412 means the community's custom fields version has changed
                                if (t instanceof HttpException && ((HttpException) t).code() == 412) {
                                    logEvent("cf_recapture_outdated");
                                    view.onCustomFieldsChanged();
                                } else {
                                    view.onError(t);
                                }
                            });

            addDisposable(disposable);
        }
    }

    /**
     * Reloads the community.
     */
    @Override
    public void reloadCommunity() {
        // Clearing first makes fetchCommunity return a fresh community. The emitted community
        // itself is ignored; the view only learns that the reload happened.
        communitiesService.clearCachedCommunity();
        Disposable disposable =
                communitiesService.fetchCommunity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                community -> view.onCommunityReloaded(),
                                e -> view.onError(e)
                        );
        addDisposable(disposable);
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    private List<CustomField> getCustomFields() {
        // Clears the cached community to get a fresh copy of the custom fields
        communitiesService.clearCachedCommunity();
        // blockingFirst waits on the calling thread for the first emitted community and throws if
        // the stream fails or completes empty.
        return communitiesService.fetchCommunity().blockingFirst().getCustomFields();
    }

    private Map<String, String> getUserCustomFields() {
        return usersService.getCachedUser().getCustomFields();
    }

    private Map<String, String> getFieldAnalyticsProperties(String storeKey) {
        Map<String, String> analyticsProperties = new HashMap<>();

        // The first field with a matching store key wins. With no match, the returned map is empty
        // but is still added to the analytics list. Example: key b matching a field with id 7 and
        // name Size gives {7=Size}.
        for (CustomField customField : getCustomFields()) {
            if (customField.getStoreKey().equals(storeKey)) {
                analyticsProperties.put(customField.getId(), customField.getName());
                break;
            }
        }

        return analyticsProperties;
    }
}
