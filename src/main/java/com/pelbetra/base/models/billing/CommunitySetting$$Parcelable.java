/*
 * Writes and reads a CommunitySetting through an Android Parcel: first its default Plan, then its
 * pay-by-user flag. The Plan goes through Plan$$Parcelable's static write and read using the same
 * IdentityCollection. A Plan met earlier in the same record is therefore stored as a bare identity
 * and comes back as the shared instance. writeToParcel and CREATOR each start a fresh collection,
 * so identities only match within one top-level record.
 */
package com.pelbetra.base.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommunitySetting$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.billing.CommunitySetting> {

  private com.pelbetra.base.models.billing.CommunitySetting communitySetting$$0;

  public CommunitySetting$$Parcelable(com.pelbetra.base.models.billing.CommunitySetting communitySetting$$2) {
    communitySetting$$0 = communitySetting$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(communitySetting$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(com.pelbetra.base.models.billing.CommunitySetting communitySetting$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass. Otherwise only that key is
    // written, and read resolves it.
    int identity$$0 = identityMap$$0.getKey(communitySetting$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(communitySetting$$1));
      // Passing identityMap$$0 on is what lets a Plan shared with other objects in this record be
      // written once.
      Plan$$Parcelable.write(communitySetting$$1.getDefaultUserPlan(), parcel$$1, flags$$0, identityMap$$0);
      // The flag is stored as 1 or 0, and read takes only 1 as true.
      parcel$$1.writeInt(communitySetting$$1.isPayByUser() == true ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.pelbetra.base.models.billing.CommunitySetting getParcel() {
    return communitySetting$$0;
  }

  public static com.pelbetra.base.models.billing.CommunitySetting read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    CommunitySetting communitySetting$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key marks an object still being built, so this path throws instead of returning
      // it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CommunitySetting) identityMap$$1.get(identity$$1);
    } else {
      // The new setting is registered before the Plan is read, so nested reads can find it through
      // the shared collection.
      int key = identityMap$$1.reserve();
      communitySetting$$3 = new CommunitySetting();
      identityMap$$1.put(key, communitySetting$$3);
      // The read order must match the write order, Plan then flag; swapping either side would
      // misread the ints.
      communitySetting$$3.setDefaultUserPlan(Plan$$Parcelable.read(parcel$$3, identityMap$$1));
      communitySetting$$3.setPayByUser(parcel$$3.readInt() == 1);
      // Filing under the parcel's identity makes later repeats of that number return this object.
      identityMap$$1.put(identity$$1, communitySetting$$3);
      return communitySetting$$3;
    }
  }

  public static final Parcelable.Creator<CommunitySetting$$Parcelable> CREATOR = new Creator<CommunitySetting$$Parcelable>() {
    @Override
    public CommunitySetting$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new CommunitySetting$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public CommunitySetting$$Parcelable[] newArray(int size) {
      return new CommunitySetting$$Parcelable[size];
    }
  };

}
