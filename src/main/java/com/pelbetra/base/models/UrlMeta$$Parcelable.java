/*
 * Moves a UrlMeta through an Android Parcel. write records the instance in an IdentityCollection
 * and then its six fields in a fixed order. read takes the same fields back in the same order
 * through setters. An instance met again is written as its key only and resolved from the
 * collection on read, and a reserved key met during a read is reported as an instance loop.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UrlMeta$$Parcelable implements Parcelable, ParcelWrapper<UrlMeta> {

  private UrlMeta urlMeta$$0;

  public UrlMeta$$Parcelable(UrlMeta urlMeta$$2) {
    this.urlMeta$$0 = urlMeta$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int i) {
    write(urlMeta$$0, parcel$$0, i, new IdentityCollection());
  }

  public static void write(UrlMeta urlMeta$$1, Parcel parcel$$1, int i,
                           IdentityCollection identitySet$$0) {
    // -1 means the instance has not been written yet in this parcel, so its key and fields follow.
    // Any other value is written alone as a back-reference.
    int key = identitySet$$0.getKey(urlMeta$$1);
    if (key != -1) {
      parcel$$1.writeInt(key);
    } else {
      parcel$$1.writeInt(identitySet$$0.put(urlMeta$$1));
      // Parcel has no plain boolean write here, so featured goes as 1 or 0, and read treats only 1
      // as true.
      parcel$$1.writeInt(urlMeta$$1.featured ? 1 : 0);
      parcel$$1.writeString(urlMeta$$1.description);
      // The DateTime is written as a Serializable object, and read casts it back.
      parcel$$1.writeSerializable(urlMeta$$1.lastScrapedAt);
      parcel$$1.writeString(urlMeta$$1.title);
      parcel$$1.writeString(urlMeta$$1.url);
      parcel$$1.writeString(urlMeta$$1.thumbnailUrl);
    }
  }

  public UrlMeta getParcel() {
    return urlMeta$$0;
  }

  public static UrlMeta read(Parcel parcel$$2,
                             IdentityCollection identitySet$$1) {
    int key = parcel$$2.readInt();
    if (identitySet$$1.containsKey(key)) {
      // A reserved key means this same instance is still being built, so returning it would hand
      // out a partly read object.
      if (identitySet$$1.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (UrlMeta) identitySet$$1.get(key);
      }
    } else {
      // Reserves a slot and stores the instance there before reading any fields.
      int i$$0 = identitySet$$1.reserve();
      UrlMeta urlMeta$$3 = new UrlMeta();
      identitySet$$1.put(i$$0, urlMeta$$3);
      // These reads must keep exactly the order used in write. Swapping two string reads would
      // silently put values into the wrong fields.
      urlMeta$$3.setFeatured(parcel$$2.readInt() == 1);
      urlMeta$$3.setDescription(parcel$$2.readString());
      urlMeta$$3.setLastScrapedAt((DateTime) parcel$$2.readSerializable());
      urlMeta$$3.setTitle(parcel$$2.readString());
      urlMeta$$3.setUrl(parcel$$2.readString());
      urlMeta$$3.setThumbnailUrl(parcel$$2.readString());

      // Maps the key from the parcel to the finished instance, so later back-references return it.
      identitySet$$1.put(key, urlMeta$$3);
      return urlMeta$$3;
    }
  }

  public static final Parcelable.Creator<UrlMeta$$Parcelable> CREATOR = new Parcelable.Creator<UrlMeta$$Parcelable>() {
    public UrlMeta$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh identity collection per parcel keeps keys local to that parcel.
      return new UrlMeta$$Parcelable(UrlMeta$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public UrlMeta$$Parcelable[] newArray(int i) {
      return new UrlMeta$$Parcelable[i];
    }
  };

  public int describeContents() {
    return 0;
  }
}
