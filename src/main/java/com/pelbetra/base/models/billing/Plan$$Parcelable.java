/*
 * Carries a Plan through an Android Parcel as an int identity, then three ints (amount, trial
 * days, interval count), then three strings (nickname, currency, interval). The static write and
 * read share an IdentityCollection with callers such as CommunitySetting$$Parcelable. A Plan
 * reached twice in one record is therefore written once and restored as the same instance.
 * writeToParcel and CREATOR begin a fresh collection for each top-level record.
 */
package com.pelbetra.base.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Plan$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.billing.Plan> {

  private com.pelbetra.base.models.billing.Plan plan$$0;

  public Plan$$Parcelable(com.pelbetra.base.models.billing.Plan plan$$2) {
    plan$$0 = plan$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(plan$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(com.pelbetra.base.models.billing.Plan plan$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this Plan is new to the pass. Any other key is written by itself, and read returns
    // the matching object.
    int identity$$0 = identityMap$$0.getKey(plan$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new identity must come before the fields, because read takes the first int as the key.
      parcel$$1.writeInt(identityMap$$0.put(plan$$1));
      // The fields are written in a set sequence of three ints then three strings, and read
      // depends on that sequence.
      parcel$$1.writeInt(plan$$1.getAmount());
      parcel$$1.writeInt(plan$$1.getTrialPeriodDays());
      parcel$$1.writeInt(plan$$1.getIntervalCount());
      parcel$$1.writeString(plan$$1.getNickname());
      parcel$$1.writeString(plan$$1.getCurrency());
      parcel$$1.writeString(plan$$1.getInterval());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.pelbetra.base.models.billing.Plan getParcel() {
    return plan$$0;
  }

  public static com.pelbetra.base.models.billing.Plan read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    Plan plan$$3;
    // The first int is always an identity, whether it marks a new Plan or a repeat.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key points at an object still being read, so returning it would expose an
      // unfinished Plan.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Plan) identityMap$$1.get(identity$$1);
    } else {
      // The slot is claimed and filled before the fields are read, so a nested lookup during this
      // read already sees the object.
      int key = identityMap$$1.reserve();
      plan$$3 = new Plan();
      identityMap$$1.put(key, plan$$3);
      // Setters run in the same order the ints and strings were written; any mismatch misassigns
      // values.
      plan$$3.setAmount(parcel$$3.readInt());
      plan$$3.setTrialPeriodDays(parcel$$3.readInt());
      plan$$3.setIntervalCount(parcel$$3.readInt());
      plan$$3.setNickname(parcel$$3.readString());
      plan$$3.setCurrency(parcel$$3.readString());
      plan$$3.setInterval(parcel$$3.readString());
      // Storing under the parcel's identity lets later repeats of that number return this Plan.
      identityMap$$1.put(identity$$1, plan$$3);
      return plan$$3;
    }
  }

  public static final Parcelable.Creator<Plan$$Parcelable> CREATOR = new Creator<Plan$$Parcelable>() {
    @Override
    public Plan$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new Plan$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public Plan$$Parcelable[] newArray(int size) {
      return new Plan$$Parcelable[size];
    }
  };

}
