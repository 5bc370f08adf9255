/*
 * Wraps a User so it can cross Android Parcel boundaries, writing its properties as a flat stream
 * that must be read back in exactly the same order. Each top-level write or read gets its own
 * IdentityCollection. Each object is tagged with an int identity, so an instance seen again in the
 * same parcel is written as that number only and read back as the same instance. Nested
 * ProviderAccount, MenuItem, MediaAsset and Customer values go through their own static write/read
 * methods, which share that identity map. Null lists, maps and Booleans are marked with a leading
 * -1.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbetra.base.models.billing.Customer$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

  /**
   * The wrapped instance: getParcel hands it back and writeToParcel serializes it.
   */
  private User user$$0;
  public static final Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh identity map per top-level read keeps numbering from an earlier parcel from
      // leaking into this one.
      return new User$$Parcelable(User$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  public User$$Parcelable(User user$$2) {
    user$$0 = user$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // Pairs with the fresh map in CREATOR, so writer and reader start numbering from the same
    // empty state.
    write(user$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(User user$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
    // getKey yields -1 for an instance not yet written; a known instance is emitted as its
    // identity alone, and read returns the instance it already built.
    int identity$$1 = identityMap$$1.getKey(user$$1);
    if (identity$$1 != -1) {
      parcel$$2.writeInt(identity$$1);
    } else {
      // put assigns the new identity, which is the first int the reader consumes for this user.
      parcel$$2.writeInt(identityMap$$1.put(user$$1));
      // Primitive booleans travel as ints, 1 for true and 0 for false.
      parcel$$2.writeInt(user$$1.isFollowBlocked()? 1 : 0);
      if (user$$1.getProviderAccounts() == null) {
        // A size of -1 marks a null list, so the reader can tell it apart from an empty list
        // written as 0.
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(user$$1.getProviderAccounts().size());
        for (ProviderAccount provideraccount$$1 : user$$1.getProviderAccounts()) {
          // Passing the shared identity map lets an account referenced elsewhere in the same
          // parcel be written once.
          ProviderAccount$$Parcelable.write(provideraccount$$1, parcel$$2, flags, identityMap$$1);
        }
      }
      if (user$$1.getCustomFields() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(user$$1.getCustomFields().size());
        // Each entry is written as key then value; read relies on the same pairing.
        for (Map.Entry<String, String> entry$$0$$1 : user$$1.getCustomFields().entrySet()) {
          parcel$$2.writeString(entry$$0$$1.getKey());
          parcel$$2.writeString(entry$$0$$1.getValue());
        }
      }
      MediaAsset$$Parcelable.write(user$$1.getIcon(), parcel$$2, flags, identityMap$$1);
      parcel$$2.writeString(user$$1.getInstagram());
      parcel$$2.writeString(user$$1.getLinkedin());
      // Nullable Booleans take one or two ints: null is -1, TRUE is 1 then 1, FALSE is 1 then 0.
      if (user$$1.getIsNetworkAdmin() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeInt(user$$1.getIsNetworkAdmin()? 1 : 0);
      }
      parcel$$2.writeString(user$$1.getFollowId());
      parcel$$2.writeInt(user$$1.isSubscribed()? 1 : 0);
      // DateTime goes through Java serialization; read casts the result back to DateTime.
      parcel$$2.writeSerializable(user$$1.getCreatedAt());
      parcel$$2.writeString(user$$1.getTwitter());
      parcel$$2.writeLong(user$$1.getPostsCount());
      parcel$$2.writeString(user$$1.getInviteUrl());
      MediaAsset$$Parcelable.write(user$$1.getCoverImage(), parcel$$2, flags, identityMap$$1);
      parcel$$2.writeLong(user$$1.getFollowsCount());
      parcel$$2.writeString(user$$1.getCommunityMembershipStatus());
      parcel$$2.writeString(user$$1.getCommunityId());
      parcel$$2.writeString(user$$1.getEmail());
      parcel$$2.writeLong(user$$1.getFollowingsCount());
      if (user$$1.getSettings() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(user$$1.getSettings().size());
        for (Map.Entry<String, Boolean> entry$$1$$1 : user$$1.getSettings().entrySet()) {
          parcel$$2.writeString(entry$$1$$1.getKey());
          // Each settings value uses the same nullable-Boolean encoding, after its key string.
          if (entry$$1$$1.getValue() == null) {
            parcel$$2.writeInt(-1);
          } else {
            parcel$$2.writeInt(1);
            parcel$$2.writeInt(entry$$1$$1.getValue()? 1 : 0);
          }
        }
      }
      parcel$$2.writeString(user$$1.getFacebook());
      parcel$$2.writeInt(user$$1.isVerified()? 1 : 0);
      parcel$$2.writeLong(user$$1.getSubscribersCount());
      if (user$$1.getMenuItems() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(user$$1.getMenuItems().size());
        for (MenuItem menuitem$$1 : user$$1.getMenuItems()) {
          MenuItem$$Parcelable.write(menuitem$$1, parcel$$2, flags, identityMap$$1);
        }
      }
      parcel$$2.writeString(user$$1.getBiography());
      parcel$$2.writeString(user$$1.getTermsOfServiceId());
      parcel$$2.writeString(user$$1.getBlockId());
      if (user$$1.getIsGroupAdmin() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeInt(user$$1.getIsGroupAdmin()? 1 : 0);
      }
      Customer$$Parcelable.write(user$$1.getBillingCustomer(), parcel$$2, flags, identityMap$$1);
      parcel$$2.writeString(user$$1.getName());
      parcel$$2.writeString(user$$1.getUsername());
    }
  }

  @Override
  public User getParcel() {
    return user$$0;
  }

  /**
   * Consumes the stream in the order write produced it; any field added, removed or reordered in
   * one method must be mirrored in the other or every later value is misread.
   */
  public static User read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // An identity that is only reserved means that instance is still being built, so returning
      // it would hand back a half-made object; the read aborts instead.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (User) identityMap$$2.get(identity$$2);
    }
    int reservation$$1 = identityMap$$2.reserve();
    User user$$3 = new User();
    // The new User is registered in the identity map before its fields are read, so nested readers
    // meeting a back-reference can resolve it.
    identityMap$$2.put(reservation$$1, user$$3);
    user$$3.setFollowBlocked(parcel$$4.readInt() == 1);
    int int$$1 = parcel$$4.readInt();
    ArrayList<ProviderAccount> list$$0;
    // A negative count restores null; a count of 0 yields an empty list.
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<ProviderAccount>(int$$1);
      for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
        ProviderAccount provideraccount$$3 = ProviderAccount$$Parcelable.read(parcel$$4, identityMap$$2);
        list$$0.add(provideraccount$$3);
      }
    }
    user$$3.setProviderAccounts(list$$0);
    int int$$3 = parcel$$4.readInt();
    HashMap<String, String> hashmap$$0;
    if (int$$3 < 0) {
      hashmap$$0 = null;
    } else {
      // The map is sized from the entry count; Java evaluates the two readString arguments left to
      // right, so the key is read before its value.
      hashmap$$0 = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(int$$3));
      for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
        hashmap$$0.put(parcel$$4.readString(), parcel$$4.readString());
      }
    }
    user$$3.setCustomFields(hashmap$$0);
    user$$3.setIcon(MediaAsset$$Parcelable.read(parcel$$4, identityMap$$2));
    user$$3.setInstagram(parcel$$4.readString());
    user$$3.setLinkedin(parcel$$4.readString());
    Boolean boolean$$1;
    int int$$4 = parcel$$4.readInt();
    if (int$$4 < 0) {
      boolean$$1 = null;
    } else {
      boolean$$1 = parcel$$4.readInt() == 1;
    }
    user$$3.setIsNetworkAdmin(boolean$$1);
    user$$3.setFollowId(parcel$$4.readString());
    user$$3.setSubscribed(parcel$$4.readInt() == 1);
    // readSerializable returns a plain Serializable; the cast holds because write stored a
    // DateTime or null here.
    user$$3.setCreatedAt((DateTime) parcel$$4.readSerializable());
    user$$3.setTwitter(parcel$$4.readString());
    user$$3.setPostsCount(parcel$$4.readLong());
    user$$3.setInviteUrl(parcel$$4.readString());
    user$$3.setCoverImage(MediaAsset$$Parcelable.read(parcel$$4, identityMap$$2));
    user$$3.setFollowsCount(parcel$$4.readLong());
    user$$3.setCommunityMembershipStatus(parcel$$4.readString());
    user$$3.setCommunityId(parcel$$4.readString());
    user$$3.setEmail(parcel$$4.readString());
    user$$3.setFollowingsCount(parcel$$4.readLong());
    int int$$6 = parcel$$4.readInt();
    HashMap<String, Boolean> hashmap$$1;
    if (int$$6 < 0) {
      hashmap$$1 = null;
    } else {
      hashmap$$1 = new HashMap<String, Boolean>(MapsUtil.initialHashMapCapacity(int$$6));
      for (int int$$5 = 0; int$$5 < int$$6; int$$5++) {
        String string$$4 = parcel$$4.readString();
        Boolean boolean$$0;
        int int$$7 = parcel$$4.readInt();
        if (int$$7 < 0) {
          boolean$$0 = null;
        } else {
          boolean$$0 = parcel$$4.readInt() == 1;
        }
        hashmap$$1.put(string$$4, boolean$$0);
      }
    }
    user$$3.setSettings(hashmap$$1);
    user$$3.setFacebook(parcel$$4.readString());
    user$$3.setVerified(parcel$$4.readInt() == 1);
    user$$3.setSubscribersCount(parcel$$4.readLong());
    int int$$9 = parcel$$4.readInt();
    ArrayList<MenuItem> list$$1;
    if (int$$9 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<MenuItem>(int$$9);
      for (int int$$8 = 0; int$$8 < int$$9; int$$8++) {
        MenuItem menuitem$$3 = MenuItem$$Parcelable.read(parcel$$4, identityMap$$2);
        list$$1.add(menuitem$$3);
      }
    }
    user$$3.setMenuItems(list$$1);
    user$$3.setBiography(parcel$$4.readString());
    user$$3.setTermsOfServiceId(parcel$$4.readString());
    user$$3.setBlockId(parcel$$4.readString());
    Boolean boolean$$3;
    int int$$10 = parcel$$4.readInt();
    if (int$$10 < 0) {
      boolean$$3 = null;
    } else {
      boolean$$3 = parcel$$4.readInt() == 1;
    }
    user$$3.setIsGroupAdmin(boolean$$3);
    user$$3.setBillingCustomer(Customer$$Parcelable.read(parcel$$4, identityMap$$2));
    user$$3.setName(parcel$$4.readString());
    user$$3.setUsername(parcel$$4.readString());
    // Records the finished user under the identity read at the start, so later references to that
    // number return this instance.
    identityMap$$2.put(identity$$2, user$$3);
    return user$$3;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }
}
