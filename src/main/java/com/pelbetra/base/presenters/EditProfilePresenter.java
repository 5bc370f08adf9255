/*
 * Presenter for the profile editing screen. On attach it zips the cached user, the user's group
 * memberships and the community's custom fields into one load, stores the user, and hands
 * everything to the view. The update methods then send only what changed: name, biography, custom
 * fields, pictures or group visibility. Each call runs its network work on the io scheduler and
 * delivers results on the main thread. Every request is registered through addDisposable, and all
 * errors go to onError, where an HTTP 412 is treated as the custom-field definitions being out of
 * date.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.EditProfileContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.ToggleView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Triple;

import retrofit2.HttpException;

public class EditProfilePresenter extends BasePresenter<EditProfileContract.View> implements EditProfileContract.Presenter {
    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final GroupsService groupsService;
    private final GroupUsersService groupUsersService;

    @Inject
    public EditProfilePresenter(
            CommunitiesService communitiesService,
            UsersService usersService,
            GroupsService groupsService,
            GroupUsersService groupUsersService,
            AnalyticsService analyticsService
    ) {
        super();
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.groupsService = groupsService;
        this.groupUsersService = groupUsersService;
        // analyticsService is a BasePresenter field, not one declared here.
        // EditProfilePresenter_Factory sets it again through member injection right after
        // construction, so that later value is the one the presenter keeps.
        this.analyticsService = analyticsService;
    }

    /**
     * Null until the load in onViewAttached succeeds, and updateUser dereferences it. Nothing in
     * this class reassigns it after a save, so later updateUser calls still compare against the
     * values loaded on attach.
     */
    protected User user;

    @Override
    public void onViewAttached(EditProfileContract.View view) {
        super.onViewAttached(view);
        final User cachedUser = usersService.getCachedUser();
        // getGroups(cachedUser) reads the user's id while the stream is being built, so a cached
        // user must exist before attach. getCustomFields also calls the blocking community lookup
        // at this point, on the caller's thread rather than on io. Because Flowable.just emits
        // once, zip produces at most one Triple.
        addDisposable(Flowable.zip(
                Flowable.just(cachedUser),
                getGroups(cachedUser),
                getCustomFields(),
                Triple::new
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
            User user = data.getFirst();
            List<Map<String, String>> groupData = data.getSecond();
            List<CustomField> customFields = data.getThird();
            this.user = user;
            view.onUserLoaded(user);
            // Looks up the community again, on the main thread, to tell the view whether it has
            // groups.
            view.onGroupsLoaded(groupData, getCurrentCommunity().getHasGroup());
            view.onCustomFieldsLoaded(customFields, user.getCustomFields());
            view.onLoadComplete();
        }, this::onError));
    }

    /**
     * Compares each value with the loaded user and sends only the differences. For example, an
     * unchanged name and a new biography give fields {"biography": newText} and changedFields
     * ["biography"]. name and biography must be non-null because equals is called on them.
     */
    @Override
    public void updateUser(String name, String biography, List<Pair<String, Object>> customFields) {
        Map<String, Object> fields = new HashMap<>();
        Map<String, Object> analyticsFields = new HashMap<>();
        ArrayList<Object> changedFields = new ArrayList<>();

        if (!name.equals(user.getName())) {
            fields.put("name", name);
            changedFields.add("name");
        }
        if (!biography.equals(user.getBiography())) {
            fields.put("biography", biography);
            changedFields.add("biography");
        }

        // Custom fields are stored in the same map under their store key (field.first). A changed
        // store key with no matching community field still adds an empty map to changedFields.
        if (ListUtils.notEmpty(customFields)) {
            Map<String, String> oldCustomFields = user.getCustomFields();
            for (Pair<String, Object> field : customFields) {
                // CustomField.equalValues decides what counts as a change. A key that is absent
                // from the old map passes null as the old value.
                if (!CustomField.equalValues(oldCustomFields.get(field.first), field.second)) {
                    fields.put(field.first, field.second);
                    changedFields.add(getFieldAnalyticsProperties(field.first));
                }
            }
        }

        // When nothing changed, the view is told the save completed without any request or
        // analytics event.
        if (fields.isEmpty()) {
            view.onSaveComplete();
            return;
        }

        analyticsFields.put("field", changedFields);

        // The community's custom-fields version goes with the update. A 412 reply reaches onError
        // and is reported as outdated custom fields.
        String customFieldsVersion = getCurrentCommunity().getCustomFieldsVersion();
        // On each emission, the analytics event is started on its own subscription, outside this
        // chain, and then the view is told the save completed. Both steps run on the main thread
        // because they come after observeOn.
        addDisposable(usersService.updateCurrentUser(fields, customFieldsVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> analyticsService.logEvent("profile_edited", analyticsFields).subscribe()) // start network call
                .doOnNext(it -> view.onSaveComplete())
                .subscribe(
                        (it) -> {},
                        this::onError
                )
        );
    }

    @Override
    public void updateProfilePicture(File icon) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("field", "icon");

        // The doOnNext sits before observeOn, so the analytics call starts on the thread the
        // upload emits on. Only the view callback is moved to the main thread.
        addDisposable(usersService.updateCurrentUserIcon(icon)
                .doOnNext(it -> analyticsService.logEvent("profile_edited", fields).subscribe()) // start network call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onProfilePictureUpdated, this::onError)
        );
    }

    @Override
    public void updateCoverPicture(File coverImage) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("field", "cover_image");

        addDisposable(usersService.updateCurrentUserCoverImage(coverImage)
                .doOnNext(it -> analyticsService.logEvent("profile_edited", fields).subscribe()) // start network call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onCoverPictureUpdated, this::onError)
        );
    }

    /**
     * Sends a GroupUser that carries only the visibility flag. The toggle is set to the requested
     * state on success and back to the opposite state on failure. visible must be non-null because
     * !visible unboxes it.
     */
    @Override
    public void updateGroupUserVisibility(String groupId, Boolean visible, ToggleView toggleView) {
        GroupUser groupUser = new GroupUser();
        groupUser.setVisible(visible);
        GroupUser.Request request = new GroupUser.Request(groupUser);
        addDisposable(groupUsersService.updateGroupUser(groupId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        user -> toggleView.setState(visible),
                        error -> {
                            toggleView.setState(!visible);
                            onError(error);
                        }
                )
        );
    }

    @Override
    public Community getCurrentCommunity() {
        // This is a blocking call, and it runs on whatever thread calls it: the attach setup,
        // updateUser and each changed custom field.
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public void reloadCommunity() {
        // The cached community is cleared before the fetch is started.
        communitiesService.clearCachedCommunity();
        addDisposable(communitiesService.fetchCommunity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> view.onCommunityReloaded(), this::onError));
    }

    private void onError(Throwable error) {
        // Every chain in this presenter routes its errors here, so a 412 from any request,
        // including a visibility toggle or a reload, takes the custom-fields path instead of
        // view.onError.
        if (error instanceof HttpException && ((HttpException) error).code() == 412) {
            logEvent("profile_cf_outdated");
            view.onCustomFieldsChanged();
        } else {
            view.onError(error);
        }
    }

    /**
     * zip pairs the first emitted group list with the first emitted membership list, and builds
     * one map per membership in membership order. "show" is always set. "id", "name" and
     * "restricted" are added only when a group with the same id is found. For example, membership
     * {groupId "g1", visible true} and group {id "g1", name "Runners", RESTRICTED} give {show
     * "true", id "g1", name "Runners", restricted "true"}.
     */
    private Flowable<List<Map<String, String>>> getGroups(User user) {
        return Flowable.zip(
                groupsService.listMyGroups(user.getId()),
                groupUsersService.listGroupUsersForUser(),
                (groups, groupUsers) -> {
                    List<Map<String, String>> data = new ArrayList<>();
                    for (GroupUser groupUser : groupUsers) {
                        Map<String, String> groupData = new HashMap<>();
                        groupData.put("show", String.valueOf(groupUser.isVisible()));
                        for (Group group : groups) {
                            if (groupUser.getGroupId().equals(group.getId())) {
                                groupData.put("id", group.getId());
                                groupData.put("name", group.getName());
                                groupData.put("restricted", String.valueOf(group.getGroupType() == Group.Type.RESTRICTED));
                            }
                        }
                        data.add(groupData);
                    }
                    return data;
                });
    }

    private Flowable<List<CustomField>> getCustomFields() {
        // The community is fetched as soon as this method is called. Only the extraction of its
        // custom fields waits for subscription.
        return Flowable.just(getCurrentCommunity()).map(Community::getCustomFields);
    }

    // field id -> field name of the custom field with the given store key
    private Map<String, String> getFieldAnalyticsProperties(String storeKey) {
        Map<String, String> changedFields = new HashMap<>();
        for (CustomField field : getCurrentCommunity().getCustomFields()) {
            if (field.getStoreKey().equals(storeKey)) {
                changedFields.put(field.getId(), field.getName());
                // Stopping at the first match keeps at most one entry. When no field has the store
                // key, the map is empty.
                break;
            }
        }
        return changedFields;
    }
}
