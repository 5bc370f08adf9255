/*
 * Mutable data holder for one group membership, filled through its setters; Request wraps one as a
 * request body, and a static relay carries membership changes.
 */
package com.pelbetra.base.models;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * A user's membership of one group, with the bio and visibility the user gave for that group.
 */
public class GroupUser extends Model {

    /**
     * Shared relay for membership changes, e.g. a group left from any screen.
     */
    public static final PublishRelay<GroupUser> stream = PublishRelay.create();

    private User user;
    private String groupId;
    private String bio;
    /**
     * Boxed, so it has three states and starts null; callers of isVisible must check for null
     * before treating the result as a boolean, or unboxing throws.
     */
    private Boolean visible;
    private boolean verified;
    private String name;
    private boolean me;

    public User getUser() {
        return user;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getBio() {
        return bio;
    }

    public Boolean isVisible() {
        return visible;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    /**
     * Request body for a membership update, sent as {"group_user": {...}}.
     */
    public static class Request {

        private final GroupUser groupUser;

        /**
         * Keeps the given object itself, so setters called on it afterwards change what this
         * request holds.
         */
        public Request(GroupUser groupUser) {
            this.groupUser = groupUser;
        }
    }
}
