/*
 * Switches which stored user and community the app is acting as, and removes users. The setUserId
 * overloads all funnel into the three-argument form, which either makes the root community current
 * and optionally posts a welcome navigation event, or makes the given user current, moves to that
 * user's community, clears two modal caches, posts a changed-user event and optionally a main
 * navigation event. setCommunityId and setCommunitySlug resolve a community to the account held
 * for it and then go through setUserId. removeUser drops that user's tokens and login, then falls
 * back to another stored account or to the root community.
 */
package com.pelbetra.base.services;

import android.content.Intent;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.modals.CustomFieldsModal;
import com.pelbetra.base.modals.TermsOfServiceModal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.TextUtils;

import java.util.List;

public class AccountsService {

    private final PushTokensService pushTokensService;
    private final TokenService tokenService;
    private final CommunitiesService communitiesService;
    private final UsersService usersService;

    public AccountsService(TokenService tokenService,
                           PushTokensService pushTokensService,
                           CommunitiesService communitiesService,
                           UsersService usersService) {
        this.tokenService = tokenService;
        this.pushTokensService = pushTokensService;
        this.communitiesService = communitiesService;
        this.usersService = usersService;
    }

    /**
     * Attempts to set the user if is has been logged in before
     *
     * @param userId
     * @return whether or not the user exists
     */

    public boolean setUserId(String userId) {
        // relaunch defaults to true, so a successful switch also posts the main navigation event.
        return setUserId(userId, null, true);
    }

    public boolean setUserId(String userId, boolean relaunch) {
        return setUserId(userId, null, relaunch);
    }

    public boolean setUserId(String userId, Intent intent, boolean relaunch) {
        boolean didSetUser = false;

        // A null or empty id means no user: the root community becomes current, yet the method
        // still returns false.
        if (TextUtils.isEmpty(userId)) {
            Community rootCommunity = communitiesService.getRootCommunity();
            communitiesService.setCurrentCommunityId(rootCommunity.getId());
            if (relaunch) {
                launchWelcome();
            }
        } else {
            // When no such user is found this is false and nothing else changes.
            didSetUser = usersService.setCurrentUserId(userId);

            if (didSetUser) {
                // blockingFirst holds the calling thread until the current user observable emits.
                User me = usersService.getCurrentUser().blockingFirst();
                communitiesService.setCurrentCommunityId(me.getCommunityId());

                // Cleared before CHANGED_USER is posted, so listeners handling that event start
                // without the previous user's cached modal data.
                TermsOfServiceModal.cache.clear();
                CustomFieldsModal.cache.clear();

                PotatoApplication.stream.accept(new ApplicationEvent<>(ApplicationEvent.Key.CHANGED_USER));

                if (relaunch) {
                    launchMain(intent);
                }
            }
        }

        return didSetUser;
    }

    /**
     * Sets the current community id by logging in the user who is a member of the community.
     *
     * @param communityId The community id to switch to
     * @return Whether or not this user exists
     */
    public boolean setCommunityId(String communityId) {
        return setCommunityId(communityId, null);
    }

    public boolean setCommunityId(String communityId, Intent intent) {
        Community currentCommunity = communitiesService.getCurrentCommunityBlocking();
        User user = usersService.getMyUser(communityId);
        // Returns false both when no account exists for the community and when it is already
        // current; a real switch always relaunches.
        if (user != null && !currentCommunity.getId().equals(communityId)) {
            return setUserId(user.getId(), intent, true);
        }
        return false;
    }

    /**
     * Tries to set the community with the provided community slug
     * @param communitySlug community slug
     * @return whether the community was set
     */
    public boolean setCommunitySlug(String communitySlug) {
        return setCommunitySlug(communitySlug, null);
    }

    public boolean setCommunitySlug(String communitySlug, Intent intent) {
        Community community = communitiesService.findBySlug(communitySlug);
        // Short-circuits to false when findBySlug returns null.
        return community != null && setCommunityId(community.getId(), intent);
    }

    public void removeCurrentUser() {
        // With no cached user there is nothing to remove and no navigation happens.
        User currentUser = usersService.getCachedUser();
        if (currentUser != null) {
            String id = currentUser.id;
            removeUser(id);
        }
    }

    public void removeUser(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            // deleteCurrentPushToken takes no id, so it runs while the user being removed is still
            // the logged-in one.
            pushTokensService.deleteCurrentPushToken();
            tokenService.removeUserAccessToken(userId);
            usersService.logoutCurrentUser(userId);
            // Read after logout, so the removed user is not offered again; the first remaining
            // account becomes current, otherwise the root community and welcome screen.
            List<User> users = usersService.getMyUsers(null);
            if (ListUtils.notEmpty(users)) {
                setUserId(users.get(0).getId());
            } else {
                setUserId(null, null, true);
            }
        }
    }

    private void launchMain(Intent intent) {
        // Navigation is requested by posting to the application event stream, carrying the
        // optional intent.
        ApplicationEvent event = new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_MAIN, intent);
        PotatoApplication.stream.accept(event);
    }

    private void launchWelcome() {
        ApplicationEvent event = new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_WELCOME, null);
        PotatoApplication.stream.accept(event);
    }
}
