/*
 * Data holder for two unread counts, both 0 until set, with a static subject that pushes updates
 * to every subscriber; subscribers get only the counts emitted after they subscribe.
 */
package com.pelbetra.base.models;

import com.pelbetra.base.rx.Action;

import io.reactivex.subjects.PublishSubject;

/**
 * Unread counts shown as badges: new activities and chats with unread messages.
 */
public class NotificationCounts {

    /**
     * Shared subject for count updates, from the API and from the realtime channel.
     */
    public static final PublishSubject<Action<NotificationCounts>> stream = PublishSubject.create();

    private int activities;
    private int chats;

    public int getActivities() {
        return activities;
    }

    public int getChats() {
        return chats;
    }
}
