/*
 * Parceler wrapper that moves a MenuItem through an Android Parcel using the item's getters and
 * setters. write emits an identity key and, the first time an item is seen, its three values; read
 * mirrors this with an IdentityCollection, so a repeated item comes back as one shared instance.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a MenuItem for Parcel transport; position, title and url must be read in the order
 * written.
 */
public class MenuItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.pelbetra.base.models.MenuItem> {

  private com.pelbetra.base.models.MenuItem menuItem$$0;

  public MenuItem$$Parcelable(com.pelbetra.base.models.MenuItem menuItem$$2) {
    menuItem$$0 = menuItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a fresh IdentityCollection, so only items written within this call share keys.
    write(menuItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.pelbetra.base.models.MenuItem menuItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(menuItem$$1);
    // A known item gets only its key, which read turns back into the instance built earlier.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(menuItem$$1));
      parcel$$1.writeInt(menuItem$$1.getPosition());
      parcel$$1.writeString(menuItem$$1.getTitle());
      parcel$$1.writeString(menuItem$$1.getUrl());
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.pelbetra.base.models.MenuItem getParcel() {
    return menuItem$$0;
  }

  public static com.pelbetra.base.models.MenuItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    MenuItem menuItem$$3;
    int identity$$1 = parcel$$3.readInt();
    // A reserved key belongs to an item still being built, so reaching it again means a loop and
    // reading stops.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MenuItem) identityMap$$1.get(identity$$1);
    } else {
      // Reserving first registers the half-built item; it is then stored again under the parcel's
      // key so later references find it.
      int key = identityMap$$1.reserve();
      menuItem$$3 = new MenuItem();
      identityMap$$1.put(key, menuItem$$3);
      menuItem$$3.setPosition(parcel$$3.readInt());
      menuItem$$3.setTitle(parcel$$3.readString());
      menuItem$$3.setUrl(parcel$$3.readString());
      identityMap$$1.put(identity$$1, menuItem$$3);
      return menuItem$$3;
    }
  }

  public static final Parcelable.Creator<MenuItem$$Parcelable> CREATOR = new Creator<MenuItem$$Parcelable>() {
    @Override
    public MenuItem$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new MenuItem$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public MenuItem$$Parcelable[] newArray(int size) {
      return new MenuItem$$Parcelable[size];
    }
  };

}
