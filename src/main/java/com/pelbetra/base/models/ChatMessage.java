/*
 * Models one chat message: its sender, body, URL previews, media, mentioned user ids, file
 * attachments and a type string that is checked against the TYPE_ constants. Equality and hashing
 * use only the id from Model, so two copies of the same message with different fields are still
 * equal. The static stream is one relay shared by the whole process, on which Action<ChatMessage>
 * events are published to whoever subscribes.
 */
package com.pelbetra.base.models;

import com.jakewharton.rxrelay2.PublishRelay;
import com.pelbetra.base.rx.Action;

import java.util.List;

import org.joda.time.DateTime;

public class ChatMessage extends Model {

  /**
   * A text message
   */
  public static final String TYPE_TEXT = "text";

  /**
   * A timestamp marker
   */
  public static final String TYPE_TIMESTAMP = "timestamp";

  /**
   * An image message
   */
  public static final String TYPE_IMAGE = "image";

  /**
   * A video message
   */
  public static final String TYPE_VIDEO = "video";

  /**
   * A name change event
   */
  public static final String TYPE_NAME_CHANGE = "name_change";

  /**
   * An introduction event
   */
  public static final String TYPE_INTRODUCTION = "introduction";

  /**
   * A PublishRelay delivers each value only to the subscribers present when it is accepted, and
   * unlike a subject it cannot be ended by an error or a completion.
   */
  public static final PublishRelay<Action<ChatMessage>> stream = PublishRelay.create();

  private String chatId;
  private User user;
  private String body;
  private List<UrlMeta> urls;
  private MediaAsset media;
  private String mediaDimensions;
  private DateTime createdAt;
  private boolean mediaProcessing;
  private List<String> mentionedUserIds;
  /**
   * Holds one of the TYPE_ strings, and isUserMessageType switches on it.
   */
  private String messageType;
  private List<FileAttachment> fileAttachments;

  public String getChatId() {
    return chatId;
  }

  public User getUser() {
    return user;
  }

  public String getBody() {
    return body;
  }

  public List<UrlMeta> getUrls() {
    return urls;
  }

  public MediaAsset getMedia() {
    return media;
  }

  public String getMediaDimensions() {
    return mediaDimensions;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public List<String> getMentionedUserIds() {
    return mentionedUserIds;
  }

  public String getType() {
    return messageType;
  }

  public boolean isMediaProcessing() {
    return mediaProcessing;
  }

  public List<FileAttachment> getFileAttachments() {
    return fileAttachments;
  }

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setUrls(List<UrlMeta> urls) {
    this.urls = urls;
  }

  public void setMedia(MediaAsset media) {
    this.media = media;
  }

  public void setMediaDimensions(String mediaDimensions) {
    this.mediaDimensions = mediaDimensions;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setMentionedUserIds(List<String> mentionedUserIds) {
    this.mentionedUserIds = mentionedUserIds;
  }

  public void setType(String messageType) {
    this.messageType = messageType;
  }

  public void setMediaProcessing(boolean mediaProcessing) {
    this.mediaProcessing = mediaProcessing;
  }

  public void setFileAttachments(List<FileAttachment> fileAttachments) {
    this.fileAttachments = fileAttachments;
  }

  public boolean isUserMessageType() {
    // A switch on a String throws NullPointerException when the type was never set. Only text,
    // image and video count as user messages; timestamp, name_change, introduction and any unknown
    // type give false.
    switch (getType()) {
      case ChatMessage.TYPE_TEXT:
      case ChatMessage.TYPE_IMAGE:
      case ChatMessage.TYPE_VIDEO:
        return true;
      default:
        return false;
    }
  }

  public boolean isMentioned(String userId) {
    // There is no null guard here, so mentionedUserIds must be set before this is called.
    return mentionedUserIds.contains(userId);
  }

  public boolean equals(Object object) {
    // Compares only ids, which keeps it consistent with hashCode; this instance's id must be
    // non-null.
    return object instanceof ChatMessage && ((ChatMessage) object).id.equals(id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  /**
   * Returns the first featured UrlMeta in list order, or null when none is featured.
   */
  public UrlMeta getFeaturedUrl() {
    // A null list gives null here instead of throwing in the loop.
    if (this.urls == null || this.urls.isEmpty()) {
      return null;
    }
    for (UrlMeta urlMeta : this.urls) {
      if (urlMeta.isFeatured()) {
        return urlMeta;
      }
    }
    return null;
  }
}
