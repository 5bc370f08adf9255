/*
 * Three Activity references filled from outside with no setters; a fresh instance returns null
 * from each getter, so callers must check the parent and child-parent before use.
 */
package com.pelbetra.base.models;

/**
 * One entry of a user's own activity: the child activity the user did and, for comments, replies
 * and likes, the activities it answers (the parent, and for a reply the comment's own).
 */
public class UserActivityGroup {

    private Activity childActivity;
    private Activity parentActivity;
    private Activity childParentActivity;

    public Activity getChildActivity() {
        return childActivity;
    }

    public Activity getParentActivity() {
        return parentActivity;
    }

    public Activity getChildParentActivity() {
        return childParentActivity;
    }
}
