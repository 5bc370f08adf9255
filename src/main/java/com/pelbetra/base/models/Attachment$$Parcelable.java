/*
 * Lets an Attachment travel through an Android Parcel by writing its fields in one fixed order and
 * reading them back in that same order. write and read each share an IdentityCollection across one
 * top-level call. An object reached a second time is sent as an integer key rather than written
 * again, and the nested MediaAsset is written and read through the same map. writeToParcel and
 * createFromParcel each start with a fresh map, so keys never carry over between parcels.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.Attachment> {

  /**
   * The wrapped model: set by the constructor on the write side, or filled in by read on the
   * receiving side, and returned by getParcel.
   */
  private com.pelbetra.base.models.Attachment attachment$$0;

  public Attachment$$Parcelable(com.pelbetra.base.models.Attachment attachment$$2) {
    attachment$$0 = attachment$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write, so keys are numbered only within this one
    // parcel.
    write(attachment$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.pelbetra.base.models.Attachment attachment$$1, Parcel parcel$$1,
      int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 when this instance has not yet been written with this map; any other value
    // means only that key is written, and read resolves it back to the instance it already built.
    int identity$$1 = identityMap$$1.getKey(attachment$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The key from put is written before the fields, because read takes the first int as the
      // identity and only then decides whether fields follow.
      parcel$$1.writeInt(identityMap$$1.put(attachment$$1));
      // The field order here must match read exactly; moving one write on either side shifts every
      // later value into the wrong setter.
      parcel$$1.writeSerializable(attachment$$1.getCreatedAt());
      parcel$$1.writeString(attachment$$1.getAttachmentDimensions());
      com.pelbetra.base.models.MediaAsset$$Parcelable.write(attachment$$1.getAttachment(),
          parcel$$1, flags, identityMap$$1);
      parcel$$1.writeString(attachment$$1.getAttachmentContentType());
      parcel$$1.writeString(attachment$$1.getDescription());
      parcel$$1.writeInt(attachment$$1.getPosition());
      parcel$$1.writeSerializable(attachment$$1.getUpdatedAt());
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.pelbetra.base.models.Attachment getParcel() {
    return attachment$$0;
  }

  public static final Parcelable.Creator<com.pelbetra.base.models.Attachment$$Parcelable> CREATOR =
      new Parcelable.Creator<com.pelbetra.base.models.Attachment$$Parcelable>() {

        @Override public com.pelbetra.base.models.Attachment$$Parcelable createFromParcel(
            Parcel parcel$$2) {
          // Mirrors writeToParcel: a fresh map, so keys in this parcel are resolved only against
          // objects read from it.
          return new com.pelbetra.base.models.Attachment$$Parcelable(
              read(parcel$$2, new IdentityCollection()));
        }

        @Override public com.pelbetra.base.models.Attachment$$Parcelable[] newArray(int size) {
          return new com.pelbetra.base.models.Attachment$$Parcelable[size];
        }
      };

  public static com.pelbetra.base.models.Attachment read(Parcel parcel$$3,
      IdentityCollection identityMap$$2) {
    // The identity int that write put in front of this object's data.
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // A reserved key marks an object whose fields are still being read further up this same
      // read, so reaching it again is a loop that this path stops with an exception.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.pelbetra.base.models.Attachment) identityMap$$2.get(identity$$2);
    }
    // The new instance is registered under a reserved key before any field is read, so nested
    // reads that reach it find an entry instead of recursing.
    int reserve$$0 = identityMap$$2.reserve();
    com.pelbetra.base.models.Attachment attachment$$3 =
        new com.pelbetra.base.models.Attachment();
    identityMap$$2.put(reserve$$0, attachment$$3);
    // readSerializable returns a Serializable, so it is cast back to the DateTime type that
    // getCreatedAt wrote.
    attachment$$3.setCreatedAt((org.joda.time.DateTime) parcel$$3.readSerializable());
    attachment$$3.setAttachmentDimensions(parcel$$3.readString());
    attachment$$3.setAttachment(
        com.pelbetra.base.models.MediaAsset$$Parcelable.read(parcel$$3, identityMap$$2));
    attachment$$3.setAttachmentContentType(parcel$$3.readString());
    attachment$$3.setDescription(parcel$$3.readString());
    attachment$$3.setPosition(parcel$$3.readInt());
    attachment$$3.setUpdatedAt((org.joda.time.DateTime) parcel$$3.readSerializable());
    // Once every field is set, the instance is stored under the identity from the parcel, so later
    // references with that key resolve to this object.
    identityMap$$2.put(identity$$2, attachment$$3);
    return attachment$$3;
  }
}
