/*
 * Holds the signed-in user's permission set in memory and answers permission checks against it.
 * syncObservable first loads the set stored in preferences for the user, then fetches a fresh set
 * and passes it to updatePermissionSet. updatePermissionSet stores that set and replaces the
 * in-memory one only when its updatedAt differs. The permissionSet and disposable fields are
 * shared between these calls, so can returns false until a sync has loaded a set.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.Permission;
import com.pelbetra.base.models.PermissionSet;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;

import timber.log.Timber;

public class PermissionsService {

    private static final String TAG = "PermissionsService";

    private final PermissionSetsService permissionSetsService;
    private final Preferences preferences;
    protected PermissionSet permissionSet;
    protected Disposable disposable;

    public PermissionsService(PermissionSetsService permissionSetsService, Preferences preferences) {
        this.permissionSetsService = permissionSetsService;
        this.preferences = preferences;
    }

    public boolean can(String action, HRN hrn) {
        return can(action, hrn, null);
    }

    public boolean can(String action, HRN hrn, Object resource) {
        // With no set loaded yet, every action is denied.
        if (permissionSet == null) return false;

        boolean result = false;
        // Grants on the first permission whose matches accepts the action, HRN and resource; the
        // loop stops there, so later permissions are not checked.
        Iterator<Permission> itr = permissionSet.getPermissions().iterator();
        while (itr.hasNext()) {
            Permission permission = itr.next();
            if (permission.matches(action, hrn, resource)) {
                result = true;
                break;
            }
        }

        Timber.tag(TAG).d("Checking permission. result=%1$b action=%2$s hrn=%3$s resource=%4$s", result, action, hrn.toString(), String.valueOf(resource));

        return result;
    }

    /**
     * Subscribes with no handlers, so the true or false emitted by syncObservable is discarded.
     */
    public void sync(User user) {
        syncObservable(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public Observable<Boolean> syncObservable(User user) {

        return Observable.create(emitter -> {

            //load current users permission set
            permissionSet = preferences.getPermissionSet(user.getId());

            //retrieve permission set if available
            RxUtils.dispose(disposable);
            // Disposing the previous fetch first keeps only one fetch alive, so an older response
            // cannot overwrite the set of a later sync.
            disposable = permissionSetsService.permissionSet()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ps -> {
                        updatePermissionSet(user.id, ps);
                        // A failed fetch emits false rather than an error, and the set loaded from
                        // preferences stays in use.
                        emitter.onNext(true);
                    }, error -> emitter.onNext(false));
        });
    }

    public void updatePermissionSet(String userId, PermissionSet ps) {
        final PermissionSet savedPs = preferences.getPermissionSet(userId);

        // Example: if the stored and fetched sets share the same updatedAt, nothing is written and
        // no event is sent; a missing stored set always counts as changed.
        if (savedPs == null || !ps.getUpdatedAt().equals(savedPs.getUpdatedAt())) {
            preferences.setPermissionSet(userId, ps);
            permissionSet = ps; //update current permissionset as well.

            // The event is sent only after both preferences and the in-memory set hold the new
            // set, so a listener that then calls can sees the update.
            PotatoApplication.stream.accept(new ApplicationEvent.PermissionSetUpdated());

            Timber.tag(TAG).d("Updated permissions.");
        }
    }

}
