/*
 * Moves a ProviderAccount through an Android Parcel. Each instance is tracked in an
 * IdentityCollection so that an object met twice is written once and later referenced by its key.
 * write puts the identity key and then the provider string. read reverses this, returning the
 * cached instance for a known key or building a new one. createFromParcel starts each read with a
 * fresh collection.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProviderAccount
 */
public class ProviderAccount$$Parcelable implements Parcelable, ParcelWrapper<ProviderAccount> {

  /**
   * The wrapped account that getParcel returns and writeToParcel writes.
   */
  private ProviderAccount providerAccount$$0;

  public ProviderAccount$$Parcelable(ProviderAccount providerAccount$$2) {
    providerAccount$$0 = providerAccount$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(providerAccount$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProviderAccount providerAccount$$1, Parcel parcel$$1, int flags,
      IdentityCollection identitySet$$0) {
    // getKey returns -1 for an instance not yet written. In that case the new key is followed by
    // the fields; otherwise the key alone acts as a back-reference.
    int identity$$0 = identitySet$$0.getKey(providerAccount$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key must come before the fields, because read takes the key first to decide whether
      // fields follow.
      parcel$$1.writeInt(identitySet$$0.put(providerAccount$$1));
      parcel$$1.writeString(providerAccount$$1.provider);
    }
  }

  public ProviderAccount getParcel() {
    return providerAccount$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static ProviderAccount read(Parcel parcel$$2,
      IdentityCollection identitySet$$1) {
    int identity$$2 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$2)) {
      // A key that is reserved but not yet filled means a read of this instance is still in
      // progress, so the loop is reported instead of returning a half-built object.
      if (identitySet$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProviderAccount) identitySet$$1.get(identity$$2);
    } else {
      // Reserves a slot and stores the new instance there before its fields are read.
      int key = identitySet$$1.reserve();
      ProviderAccount provaiderAccount$$0 = new ProviderAccount();
      identitySet$$1.put(key, provaiderAccount$$0);
      provaiderAccount$$0.provider = parcel$$2.readString();
      // Registers the finished instance under the key from the parcel, so later back-references to
      // that key return it.
      identitySet$$1.put(identity$$2, provaiderAccount$$0);
      return provaiderAccount$$0;
    }
  }

  public static final Parcelable.Creator<ProviderAccount$$Parcelable> CREATOR = new Parcelable.Creator<ProviderAccount$$Parcelable>() {
    @Override
    public ProviderAccount$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each parcel gets its own identity collection, so keys resolve only within that one parcel.
      return new ProviderAccount$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ProviderAccount$$Parcelable[] newArray(int size) {
      return new ProviderAccount$$Parcelable[size];
    }
  };
}
