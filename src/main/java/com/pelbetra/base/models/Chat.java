/*
 * Data holder for a chat and its members, plus one static subject that every screen shares for
 * chat actions. Subscribers get only the actions emitted after they subscribe, and getUserIds is
 * derived from the members on each call.
 */
package com.pelbetra.base.models;

import com.pelbetra.base.rx.Action;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A conversation: a direct message, a group chat or a live stream chat, with its members and the
 * realtime channel its messages arrive on.
 */
public class Chat extends Model {

    /**
     * Shared subject for chat actions, e.g. a rename pushed to every screen showing the chat.
     */
    public static final PublishSubject<Action<Chat>> stream = PublishSubject.create();

    private String name;
    private String chatType;
    private String channelName;
    private boolean actionable;
    /**
     * Starts empty, so getUsers and getUserIds work before any members are set.
     */
    private List<User> users = new ArrayList<>();
    private DateTime lastMessageAt;

    public String getName() {
        return name;
    }

    public String getChatType() {
        return chatType;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Whether the current user may write in this chat.
     */
    public boolean isActionable() {
        return actionable;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * The ids of the members, in member order.
     */
    public List<String> getUserIds() {
        // Builds a fresh list on each call, so changing it does not touch users; e.g. members with
        // ids "a" and "b" give ["a", "b"], and no members give an empty list.
        List<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.id);
        }
        return ids;
    }

    public DateTime getLastMessageAt() {
        return lastMessageAt;
    }

    public void setLastMessageAt(DateTime lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }
}
