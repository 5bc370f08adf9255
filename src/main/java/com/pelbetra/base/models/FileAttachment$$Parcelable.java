/*
 * Parceler wrapper that flattens a FileAttachment into an Android Parcel and rebuilds it. write
 * and read share one wire format: an identity key, then fileName, downloadUrl, status and
 * position, in that order. An IdentityCollection tracks the instances already handled in one pass,
 * so a repeated object is sent as its key alone and comes back as the same instance.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FileAttachment$$Parcelable implements Parcelable, ParcelWrapper<com.pelbetra.base.models.FileAttachment> {

  /**
   * Android looks up this static CREATOR to rebuild the wrapper; each rebuild starts with a new
   * IdentityCollection.
   */
  public static final com.pelbetra.base.models.FileAttachment$$Parcelable.Creator<com.pelbetra.base.models.FileAttachment$$Parcelable> CREATOR = new Creator<com.pelbetra.base.models.FileAttachment$$Parcelable>() {
    public com.pelbetra.base.models.FileAttachment$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.pelbetra.base.models.FileAttachment$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public com.pelbetra.base.models.FileAttachment$$Parcelable[] newArray(int size) {
      return new com.pelbetra.base.models.FileAttachment$$Parcelable[size];
    }
  };
  private com.pelbetra.base.models.FileAttachment fileAttachment$$0;

  public FileAttachment$$Parcelable(com.pelbetra.base.models.FileAttachment fileAttachment$$2) {
    fileAttachment$$0 = fileAttachment$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    // A fresh IdentityCollection per call, so keys are shared only among objects written within
    // this one call.
    write(fileAttachment$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * The fields are private and have no setters, so they are read and set through InjectionUtil.
   */
  public static void write(com.pelbetra.base.models.FileAttachment fileAttachment$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1) {
    // getKey gives -1 for an object not yet written; otherwise only its earlier key goes out and
    // the fields are skipped.
    int identityKey = identity$$1.getKey(fileAttachment$$1);
    if (identityKey != -1) {
      parcel$$2.writeInt(identityKey);
      return;
    }
    int key$$0 = identity$$1.put(fileAttachment$$1);
    parcel$$2.writeInt(key$$0);
    // The names here must match FileAttachment's field names exactly, since they are looked up as
    // strings at run time.
    parcel$$2.writeString(InjectionUtil.getField(String.class, com.pelbetra.base.models.FileAttachment.class, fileAttachment$$1, "fileName"));
    parcel$$2.writeString(InjectionUtil.getField(String.class, com.pelbetra.base.models.FileAttachment.class, fileAttachment$$1, "downloadUrl"));
    parcel$$2.writeString(InjectionUtil.getField(String.class, com.pelbetra.base.models.FileAttachment.class, fileAttachment$$1, "status"));
    parcel$$2.writeInt(InjectionUtil.getField(int.class, com.pelbetra.base.models.FileAttachment.class, fileAttachment$$1, "position"));
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public com.pelbetra.base.models.FileAttachment getParcel() {
    return fileAttachment$$0;
  }

  public static com.pelbetra.base.models.FileAttachment read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int key$$2 = parcel$$4.readInt();
    // A known key points back to an instance from earlier in the same read; a reserved key means
    // that instance is still being built, so reading stops with an exception.
    if (identity$$3.containsKey(key$$2)) {
      if (identity$$3.isReserved(key$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.pelbetra.base.models.FileAttachment) identity$$3.get(key$$2);
    }
    // Reserves a slot before the fields are read, so a loop back to this instance can be detected;
    // the object is then stored under the parcel's key for later back-references.
    int key = identity$$3.reserve();
    com.pelbetra.base.models.FileAttachment fileAttachment$$0 = new com.pelbetra.base.models.FileAttachment();
    identity$$3.put(key, fileAttachment$$0);
    InjectionUtil.setField(com.pelbetra.base.models.FileAttachment.class, fileAttachment$$0, "fileName", parcel$$4.readString());
    InjectionUtil.setField(com.pelbetra.base.models.FileAttachment.class, fileAttachment$$0, "downloadUrl", parcel$$4.readString());
    InjectionUtil.setField(com.pelbetra.base.models.FileAttachment.class, fileAttachment$$0, "status", parcel$$4.readString());
    InjectionUtil.setField(com.pelbetra.base.models.FileAttachment.class, fileAttachment$$0, "position", parcel$$4.readInt());
    identity$$3.put(key$$2, fileAttachment$$0);
    return fileAttachment$$0;
  }
}
