/*
 * Lets a UserFollow cross Android Parcel boundaries by passing only its identity number. write
 * emits that int alone, and read either returns the instance already built for that number or
 * creates a new empty UserFollow. Nested writers and readers can pass in a shared identity map for
 * the whole parcel, while writeToParcel and CREATOR each start with a fresh one.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserFollow$$Parcelable implements Parcelable, ParcelWrapper<UserFollow> {

	private UserFollow userFollow$$0;

	public UserFollow$$Parcelable(UserFollow userFollow$$2) {
		userFollow$$0 = userFollow$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(userFollow$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(UserFollow userFollow$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
		int identity$$1 = identityMap$$1.getKey(userFollow$$1);
		if (identity$$1 != -1) {
			parcel$$2.writeInt(identity$$1);
		} else {
			// Only the new identity is written; no property of the UserFollow follows it in the
			// stream.
			parcel$$2.writeInt(identityMap$$1.put(userFollow$$1));
		}
	}

	@Override
	public UserFollow getParcel() {
		return userFollow$$0;
	}

	public static UserFollow read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
		int int$$0 = parcel$$2.readInt();
		if (identityMap$$0.containsKey(int$$0)) {
			if (identityMap$$0.isReserved(int$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (UserFollow)identityMap$$0.get(int$$0);
		}

		// The new empty instance is stored under a reserved slot and under the identity read from
		// the stream, so later references to that number return this same object.
		int reservation$$0 = identityMap$$0.reserve();
		
		UserFollow userFollow$$1 = new UserFollow();
		
		identityMap$$0.put(reservation$$0, userFollow$$1);

		identityMap$$0.put(int$$0, userFollow$$1);
		return userFollow$$1;
	}

	public static final Parcelable.Creator<UserFollow$$Parcelable> CREATOR = new Parcelable.Creator<UserFollow$$Parcelable>() {

		@Override
		public UserFollow$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new UserFollow$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public UserFollow$$Parcelable[] newArray(int size) {
			return new UserFollow$$Parcelable[size];
		}
	};
}
