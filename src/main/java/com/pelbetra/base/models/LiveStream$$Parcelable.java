/*
 * Moves a LiveStream through an Android Parcel field by field. write emits the properties in a
 * fixed order and read consumes them in exactly that order, so the two must change together. An
 * IdentityCollection is passed through each call, so an instance seen earlier in the same parcel
 * is sent as a key only and rebuilt as the same object. CREATOR starts a fresh collection for each
 * top-level read, and writeToParcel does the same for each write.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveStream$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.LiveStream> {

  public static final com.pelbetra.base.models.LiveStream$$Parcelable.Creator<com.pelbetra.base.models.LiveStream$$Parcelable> CREATOR = new Creator<com.pelbetra.base.models.LiveStream$$Parcelable>() {
    public com.pelbetra.base.models.LiveStream$$Parcelable createFromParcel(
        Parcel parcel$$0) {
      return new com.pelbetra.base.models.LiveStream$$Parcelable(
          read(parcel$$0, new IdentityCollection()));
    }

    public com.pelbetra.base.models.LiveStream$$Parcelable[] newArray(int size) {
      return new com.pelbetra.base.models.LiveStream$$Parcelable[size];
    }
  };
  private com.pelbetra.base.models.LiveStream liveStream$$0;

  public LiveStream$$Parcelable(com.pelbetra.base.models.LiveStream liveStream$$2) {
    liveStream$$0 = liveStream$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(liveStream$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first, and for a repeated object writes only that key. Only the seven
   * listed properties are sent, so canBroadcast and the raw status are not carried and come back
   * as false and null after read.
   */
  public static void write(
      com.pelbetra.base.models.LiveStream liveStream$$1, Parcel parcel$$2, int flags,
      IdentityCollection identity$$1) {
    int identityKey = identity$$1.getKey(liveStream$$1);
    if (identityKey != -1) {
      parcel$$2.writeInt(identityKey);
      return;
    }
    int key$$0 = identity$$1.put(liveStream$$1);
    parcel$$2.writeInt(key$$0);
    parcel$$2.writeString(liveStream$$1.getPlaybackUrlVod());
    parcel$$2.writeString(liveStream$$1.getIngestUrl());
    parcel$$2.writeString(liveStream$$1.getIngestName());
    parcel$$2.writeSerializable(liveStream$$1.getConnectedAt());
    parcel$$2.writeString(liveStream$$1.getPlaybackUrl());
    parcel$$2.writeString(liveStream$$1.getPlaybackUrlDvr());
    // Stores the flag as 1 or 0; read restores it by comparing with 1.
    parcel$$2.writeInt(liveStream$$1.isFinished() ? 1 : 0);
  }

  public int describeContents() {
    return 0;
  }

  public com.pelbetra.base.models.LiveStream getParcel() {
    return liveStream$$0;
  }

  /**
   * Reads the key that write emitted. A known key returns the instance built earlier. A key that
   * is reserved but not yet filled means a reference loop and throws ParcelerRuntimeException.
   */
  public static com.pelbetra.base.models.LiveStream read(Parcel parcel$$4,
      IdentityCollection identity$$3) {
    int key$$2 = parcel$$4.readInt();
    if (identity$$3.containsKey(key$$2)) {
      if (identity$$3.isReserved(key$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.pelbetra.base.models.LiveStream) identity$$3.get(key$$2);
    }
    // Registers the new instance under a freshly reserved key before its fields are read, and
    // stores it under the parcel's key once it is filled.
    int key = identity$$3.reserve();
    com.pelbetra.base.models.LiveStream liveStream$$0 = new com.pelbetra.base.models.LiveStream();
    identity$$3.put(key, liveStream$$0);
    liveStream$$0.setPlaybackUrlVod(parcel$$4.readString());
    liveStream$$0.setIngestUrl(parcel$$4.readString());
    liveStream$$0.setIngestName(parcel$$4.readString());
    liveStream$$0.setConnectedAt((org.joda.time.DateTime) parcel$$4.readSerializable());
    liveStream$$0.setPlaybackUrl(parcel$$4.readString());
    liveStream$$0.setPlaybackUrlDvr(parcel$$4.readString());
    liveStream$$0.setFinished(parcel$$4.readInt() == 1);
    identity$$3.put(key$$2, liveStream$$0);
    return liveStream$$0;
  }
}
