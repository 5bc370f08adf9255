/*
 * Moves a Customer through an Android Parcel as an int identity, then its delinquent flag as 1 or
 * 0, then its reason string. write and read take an IdentityCollection, so an instance seen twice
 * in one record is stored once and restored as the same object. writeToParcel and CREATOR each
 * start a new collection, and getParcel hands back the wrapped instance.
 */
package com.pelbetra.base.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Customer$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.billing.Customer> {

  private com.pelbetra.base.models.billing.Customer customer$$0;

  public Customer$$Parcelable(com.pelbetra.base.models.billing.Customer customer$$2) {
    customer$$0 = customer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(customer$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(com.pelbetra.base.models.billing.Customer customer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means not yet written in this pass. Any other key is written alone, and read maps it back
    // to the earlier object.
    int identity$$0 = identityMap$$0.getKey(customer$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(customer$$1));
      // Any value read back other than 1 becomes false.
      parcel$$1.writeInt(customer$$1.isDelinquent() == true ? 1 : 0);
      parcel$$1.writeString(customer$$1.getDelinquentReason());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.pelbetra.base.models.billing.Customer getParcel() {
    return customer$$0;
  }

  public static com.pelbetra.base.models.billing.Customer read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    Customer customer$$3;
    // Reads follow the write order: identity, then the int flag, then the string.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object whose fields are still being read, so the code throws
      // instead of returning it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Customer) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved and filled before any field is read.
      int key = identityMap$$1.reserve();
      customer$$3 = new Customer();
      identityMap$$1.put(key, customer$$3);
      customer$$3.setDelinquent(parcel$$3.readInt() == 1);
      customer$$3.setDelinquentReason(parcel$$3.readString());
      // Storing under the parcel's identity lets later references to the same number resolve to
      // this object.
      identityMap$$1.put(identity$$1, customer$$3);
      return customer$$3;
    }
  }

  public static final Parcelable.Creator<Customer$$Parcelable> CREATOR = new Creator<Customer$$Parcelable>() {
    @Override
    public Customer$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new Customer$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public Customer$$Parcelable[] newArray(int size) {
      return new Customer$$Parcelable[size];
    }
  };

}
