/*
 * Models one media item with its content type, dimensions, description, ordering position and
 * timestamps. The @Parcel BEAN annotation makes Parceler go through these getters and setters,
 * which is the path Attachment$$Parcelable follows. Attachments sort by position, and isImage and
 * isVideo classify an attachment from its content type string.
 */
package com.pelbetra.base.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN, analyze = Attachment.class)
public class Attachment extends Model implements Comparable<Attachment> {

  private String attachmentContentType;
  private String attachmentDimensions;
  private String description;
  private int position;
  /**
   * Starts as an empty MediaAsset, so getPreview has an object to call before any setAttachment; a
   * setter call or a parcel read can replace it.
   */
  private MediaAsset attachment = new MediaAsset();
  private DateTime createdAt;
  private DateTime updatedAt;

  public String getAttachmentContentType() {
    return attachmentContentType;
  }

  public String getAttachmentDimensions() {
    return attachmentDimensions;
  }

  public String getDescription() { return description; }

  public int getPosition() { return position; }

  public MediaAsset getAttachment() {
    return attachment;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setAttachmentContentType(String attachmentContentType) {
    this.attachmentContentType = attachmentContentType;
  }

  public void setAttachmentDimensions(String attachmentDimensions) {
    this.attachmentDimensions = attachmentDimensions;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setAttachment(MediaAsset attachment) {
    this.attachment = attachment;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setUpdatedAt(DateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Drawable getPreview(Context context) {
    // Delegates to the MediaAsset, so this needs a non-null attachment.
    return getAttachment().getPreview(context);
  }

  @Override
  public int compareTo(Attachment attachment) {
    // Ascending by position: positions 2 and 5 give -3, so the attachment at 2 sorts first.
    return position - attachment.position;
  }

  public boolean isImage() {
    // A substring test on the MIME type, so "image/png" gives true; attachmentContentType must be
    // set, because calling contains on null throws NullPointerException.
    return attachmentContentType.contains("image/");
  }

  public boolean isVideo() {
    return attachmentContentType.contains("video/");
  }

}
