/*
 * Lets a UserTermsOfService travel through an Android Parcel by writing and reading its two fields
 * in a fixed order. writeToParcel and CREATOR each start a new IdentityCollection and hand off to
 * the static write and read. Other wrappers can call those with a shared collection, so an
 * instance reached twice in one record is written once and restored as the same object. Every
 * record begins with an int identity; a repeat carries only that int.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserTermsOfService$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.UserTermsOfService> {

  /**
   * Held as given to the constructor and returned unchanged by getParcel.
   */
  private com.pelbetra.base.models.UserTermsOfService userTermsOfService$$0;

  public UserTermsOfService$$Parcelable(com.pelbetra.base.models.UserTermsOfService userTermsOfService$$2) {
    userTermsOfService$$0 = userTermsOfService$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(userTermsOfService$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(com.pelbetra.base.models.UserTermsOfService userTermsOfService$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written yet in this pass; any other key means its fields
    // are already in the parcel.
    int identity$$0 = identityMap$$0.getKey(userTermsOfService$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new identity, which goes ahead of the fields so
      // read can index it.
      parcel$$1.writeInt(identityMap$$0.put(userTermsOfService$$1));
      parcel$$1.writeString(userTermsOfService$$1.termsOfServiceId);
      parcel$$1.writeInt(userTermsOfService$$1.accepted ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.pelbetra.base.models.UserTermsOfService getParcel() {
    return userTermsOfService$$0;
  }

  public static com.pelbetra.base.models.UserTermsOfService read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    UserTermsOfService userTermsOfService$$3;
    // Reads must mirror write exactly: identity, then the string, then the int.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key still has an object under construction, so returning it would hand back a
      // half-built instance.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UserTermsOfService) identityMap$$1.get(identity$$1);
    } else {
      // The slot is claimed and filled before the fields are read.
      int key = identityMap$$1.reserve();
      userTermsOfService$$3 = new UserTermsOfService();
      identityMap$$1.put(key, userTermsOfService$$3);
      userTermsOfService$$3.termsOfServiceId = parcel$$3.readString();
      userTermsOfService$$3.setAccepted(parcel$$3.readInt() == 1);
      // Filing the object under the parcel's identity lets a later repeat of that number return
      // this same object.
      identityMap$$1.put(identity$$1, userTermsOfService$$3);
      return userTermsOfService$$3;
    }
  }

  public static final Parcelable.Creator<UserTermsOfService$$Parcelable> CREATOR = new Creator<UserTermsOfService$$Parcelable>() {
    @Override
    public UserTermsOfService$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new UserTermsOfService$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public UserTermsOfService$$Parcelable[] newArray(int size) {
      return new UserTermsOfService$$Parcelable[size];
    }
  };

}
