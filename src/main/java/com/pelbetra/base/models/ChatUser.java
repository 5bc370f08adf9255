/*
 * Models one user's membership in one chat: an unread count, an archived flag, the linked Chat and
 * per-chat boolean settings. The settings helpers treat a missing key as allowed.
 * compareLastMessageAt orders memberships with the newest chat first, and isRecent tells whether
 * two copies agree on last message time and unread count. Equality and hashing use only the id,
 * and stream is one static PublishSubject for Action<ChatUser> events.
 */
package com.pelbetra.base.models;

import com.pelbetra.base.rx.Action;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class ChatUser extends Model {

  public static final PublishSubject<Action<ChatUser>> stream = PublishSubject.create();
  public static final String SETTINGS_MESSAGING = "messaging";
  public static final String SETTINGS_NOTIFICATIONS = "notifications";

  private String chatId;
  private int unreadCount;
  private boolean archived;
  private Chat chat;
  /**
   * Keys are the SETTINGS_ constants; it starts empty, so every setting reads as allowed until the
   * map is filled.
   */
  private Map<String, Boolean> settings = new HashMap<>();

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public void setUnreadCount(int unreadCount) {
    this.unreadCount = unreadCount;
  }

  public void setArchived(boolean archived) {
    this.archived = archived;
  }

  public void setChat(Chat chat) {
    this.chat = chat;
  }

  public void setSettings(Map<String, Boolean> settings) {
    this.settings = settings;
  }

  public String getChatId() {
    return chatId;
  }

  public int getUnreadCount() {
    return unreadCount;
  }

  public boolean isArchived() {
    return archived;
  }

  public Chat getChat() {
    return chat;
  }

  public Map<String, Boolean> getSettings() {
    return settings;
  }

  public boolean allowMessaging() {
    Boolean allow = settings.get(SETTINGS_MESSAGING);
    // Only an explicit false denies: a missing key gives null, and null counts as allowed, so an
    // empty map gives true.
    return allow == null || allow;
  }

  public boolean allowNotifications() {
    Boolean allow = settings.get(SETTINGS_NOTIFICATIONS);
    return allow == null || allow;
  }

  /**
   * Comparator with the newest first: it compares other against one, so the later lastMessageAt
   * sorts earlier. If either date is null it returns 0, and both getChat calls must be non-null.
   */
  public static int compareLastMessageAt(ChatUser one, ChatUser other) {
    if (one.getChat().getLastMessageAt() != null && other.getChat().getLastMessageAt() != null) {
      return other.getChat().getLastMessageAt().compareTo(one.getChat().getLastMessageAt());
    }
    return 0;
  }

  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ChatUser && ((ChatUser) obj).id.equals(id);
  }

  public boolean isRecent(ChatUser other) {
    // True only when both the last message time and the unread count match; this side's
    // getLastMessageAt must be non-null, because equals is called on it.
    return getChat().getLastMessageAt().equals(other.getChat().getLastMessageAt()) &&
      (getUnreadCount() == other.getUnreadCount());
  }
}
