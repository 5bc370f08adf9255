/*
 * Copies a MediaAsset to and from an Android Parcel as eight strings. write and read must list the
 * properties in the same order because the parcel carries no names; reordering one side shifts
 * every later value into the wrong field. An IdentityCollection passed through both calls lets a
 * MediaAsset that appears twice in one parcel be written once and rebuilt as the same instance.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaAsset$$Parcelable implements Parcelable, ParcelWrapper<com.pelbetra.base.models.MediaAsset> {

  public static final com.pelbetra.base.models.MediaAsset$$Parcelable.Creator<com.pelbetra.base.models.MediaAsset$$Parcelable> CREATOR = new Creator<com.pelbetra.base.models.MediaAsset$$Parcelable>() {
    public com.pelbetra.base.models.MediaAsset$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.pelbetra.base.models.MediaAsset$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public com.pelbetra.base.models.MediaAsset$$Parcelable[] newArray(int size) {
      return new com.pelbetra.base.models.MediaAsset$$Parcelable[size];
    }
  };
  private com.pelbetra.base.models.MediaAsset mediaAsset$$0;

  public MediaAsset$$Parcelable(com.pelbetra.base.models.MediaAsset mediaAsset$$2) {
    mediaAsset$$0 = mediaAsset$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(mediaAsset$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Emits the identity key before anything else. When the object was already written in this pass,
   * the key alone lets read return the earlier instance.
   */
  public static void write(com.pelbetra.base.models.MediaAsset mediaAsset$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1) {
    int identityKey = identity$$1.getKey(mediaAsset$$1);
    if (identityKey != -1) {
      parcel$$2.writeInt(identityKey);
      return;
    }
    int key$$0 = identity$$1.put(mediaAsset$$1);
    parcel$$2.writeInt(key$$0);
    parcel$$2.writeString(mediaAsset$$1.getPreview());
    parcel$$2.writeString(mediaAsset$$1.getSquare());
    parcel$$2.writeString(mediaAsset$$1.getThumbnail());
    parcel$$2.writeString(mediaAsset$$1.getStandardResolution());
    parcel$$2.writeString(mediaAsset$$1.getHighResolution());
    parcel$$2.writeString(mediaAsset$$1.getOriginal());
    parcel$$2.writeString(mediaAsset$$1.getHls());
    // Low resolution is written last here and is read last below.
    parcel$$2.writeString(mediaAsset$$1.getLowResolution());
  }

  public int describeContents() {
    return 0;
  }

  public com.pelbetra.base.models.MediaAsset getParcel() {
    return mediaAsset$$0;
  }

  /**
   * A key already present returns the shared instance. A reserved key still being built means a
   * reference cycle and raises ParcelerRuntimeException instead of returning a half-filled object.
   */
  public static com.pelbetra.base.models.MediaAsset read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int key$$2 = parcel$$4.readInt();
    if (identity$$3.containsKey(key$$2)) {
      if (identity$$3.isReserved(key$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.pelbetra.base.models.MediaAsset) identity$$3.get(key$$2);
    }
    int key = identity$$3.reserve();
    com.pelbetra.base.models.MediaAsset mediaAsset$$0 = new com.pelbetra.base.models.MediaAsset();
    identity$$3.put(key, mediaAsset$$0);
    mediaAsset$$0.setPreview(parcel$$4.readString());
    mediaAsset$$0.setSquare(parcel$$4.readString());
    mediaAsset$$0.setThumbnail(parcel$$4.readString());
    mediaAsset$$0.setStandardResolution(parcel$$4.readString());
    mediaAsset$$0.setHighResolution(parcel$$4.readString());
    mediaAsset$$0.setOriginal(parcel$$4.readString());
    mediaAsset$$0.setHls(parcel$$4.readString());
    mediaAsset$$0.setLowResolution(parcel$$4.readString());
    // Later references to this key in the same parcel resolve to this object.
    identity$$3.put(key$$2, mediaAsset$$0);
    return mediaAsset$$0;
  }
}
