/*
 * A user account model filled from JSON through Gson and carried between Android components
 * through Parceler's bean mode, which moves each property through its getter and setter. After
 * deserialization, onDeserialize copies the nested follow and terms-of-service objects into flat
 * fields and then drops them. Helper methods build styled text for names, with a small raised star
 * when the user is verified, and derive following and blocked states from the follow and block
 * ids. Equality and hashing use the inherited id alone. A static relay lets any part of the app
 * broadcast User instances to subscribers.
 */
package com.pelbetra.base.models;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.gson.annotations.Expose;
import com.jakewharton.rxrelay2.PublishRelay;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.gson.FollowStruct;
import com.pelbetra.base.utils.gson.NestedJson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel(
    analyze = { User.class },
    value = Parcel.Serialization.BEAN
)
public class User extends Model {

  // One relay for the whole process; a PublishRelay delivers only to subscribers present at the
  // time of accept and never terminates.
  public static final PublishRelay<User> stream = PublishRelay.create();

  public User() {
  }

  public User(String id) {
    super(id);
  }

  // Each nested struct is flattened and then set to null, so its values are copied once and the
  // struct itself is not kept.
  @Override public void onDeserialize() {
    if (follow != null) {
      follow.flatten(this);
      follow = null;
    }

    if (termsOfService != null) {
      termsOfService.flatten(this);
      termsOfService = null;
    }
  }

  // These fields start non-null, but setters and parcel reads can replace them with null.
  private Map<String, Boolean> settings = new HashMap<>();
  private MediaAsset icon = new MediaAsset();
  private MediaAsset coverImage = new MediaAsset();
  private String instagram = "";
  private String twitter = "";
  private String facebook = "";
  private String linkedin = "";
  private String communityMembershipStatus = "";
  private Map<String, String> customFields = new HashMap<>();
  private String communityId;
  private String email;
  private String username;
  private String name;
  private String biography;
  private String inviteUrl;
  private boolean verified;
  private long postsCount;
  private long followsCount;
  private long followingsCount;
  private long subscribersCount;
  private List<ProviderAccount> providerAccounts;
  private List<MenuItem> menuItems;
  private Boolean isNetworkAdmin;
  private Boolean isGroupAdmin;
  private String blockId;
  private boolean subscribed;
  private boolean canDirectMessage;
  private DateTime createdAt;
  private Customer billingCustomer;
  // Excluded from Gson in both directions; changed only through setCurrent.
  @Expose(serialize = false, deserialize = false) private boolean current;

  // Transient and not serialized: the struct is read from JSON only as input for onDeserialize,
  // which copies termsOfServiceId out of it.
  @Expose(serialize = false) private transient UserTermsStruct termsOfService;
  @Expose(serialize = false) private String termsOfServiceId;
  @Expose(serialize = false) private transient UserFollowStruct follow;
  @Expose(serialize = false) private String followId;
  @Expose(serialize = false) private boolean followBlocked;

  public String getCommunityId() {
    return communityId;
  }

  public String getEmail() {
    return email;
  }

  // Returns null both for an absent key and for a stored null value; settings itself must not be
  // null.
  public Boolean getSetting(String key) {
    return settings.get(key);
  }

  public Map<String, Boolean> getSettings() {
    return settings;
  }

  public String getUsername() {
    return username;
  }

  public String getName() {
    return name;
  }

  public String getBiography() {
    return biography;
  }

  public boolean isVerified() {
    return verified;
  }

  public long getPostsCount() {
    return postsCount;
  }

  public long getFollowsCount() {
    return followsCount;
  }

  public long getFollowingsCount() {
    return followingsCount;
  }

  public long getSubscribersCount() {
    return subscribersCount;
  }

  public MediaAsset getIcon() {
    return icon;
  }

  public MediaAsset getCoverImage() {
    return coverImage;
  }

  public List<ProviderAccount> getProviderAccounts() {
    return providerAccounts;
  }

  public List<MenuItem> getMenuItems() {
    // Sorts the stored list in place on every call using MenuItem's natural ordering, so the
    // field's order changes as a side effect.
    if (menuItems != null) {
      Collections.sort(menuItems);
    }
    return menuItems;
  }

  public Boolean getIsNetworkAdmin() {
    return isNetworkAdmin;
  }

  public Boolean getIsGroupAdmin() {
    return isGroupAdmin;
  }

  public String getFollowId() {
    return followId;
  }

  public boolean isFollowBlocked() {
    return followBlocked;
  }

  public boolean hasFollow() {
    // Unlike isFollowing, this is true for any non-empty followId even when followBlocked is set.
    return !TextUtils.isEmpty(followId);
  }

  public String getBlockId() {
    return blockId;
  }

  public boolean isSubscribed() {
    return subscribed;
  }

  public boolean canDirectMessage() {
    return canDirectMessage;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public String getInstagram() {
    return instagram;
  }

  public String getTwitter() {
    return twitter;
  }

  public String getFacebook() {
    return facebook;
  }

  public String getLinkedin() {
    return linkedin;
  }

  public String getInviteUrl() {
    return inviteUrl;
  }

  public Customer getBillingCustomer() {
    return billingCustomer;
  }

  public String getCommunityMembershipStatus() {
    return communityMembershipStatus;
  }

  public Map<String, String> getCustomFields() {
    return customFields;
  }

  public boolean isCurrent(Context context) {
    // Compares with the current user id from Preferences; id must not be null.
    return (id.equals(new Preferences(context).getCurrentUserId()));
  }

  // """""""""""""""""""""
  // HELPER METHODS
  // """""""""""""""""""""

  public String getUsernameDisplay() {
    // A null username produces "@null".
    return "@" + username;
  }

  public Spanned getNamedDisplay() {
    if (verified) {
      // The star is nested in superscript and small tags so it renders as a tiny raised mark after
      // the name.
      return Html.fromHtml(
          name + "<sup><sup><small><small><small>★</small></small></small></sup></sup>"
      );
    } else {
      return new SpannedString(name);
    }
  }

  public Spannable getNamedColorDisplay(int color) {
    if (verified) {
      Spannable span = new SpannableString(
          Html.fromHtml(
              name + "<sup><sup><small><small><small>★</small></small></small></sup></sup>"
          )
      );
      // Colors only the last character, which is the star rendered from the HTML.
      span.setSpan(
          new ForegroundColorSpan(color),
          span.length() - 1,
          span.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      return span;
    } else {
      return new SpannableString(name);
    }
  }

  public Spannable getNameWithAppendedString(String appendStr, int color, boolean bold) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    // Taken from the raw name before the styled name is appended. For a verified "Ann" with
    // appendStr "joined", the text is "Ann★ joined": bold covers 0..3, and the color span 3..4
    // covers the star. For an unverified name it covers the space.
    int start = name.length();
    spannableStringBuilder.append(getNamedColorDisplay(color));
    spannableStringBuilder.append(" ");
    if (bold) {
      spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, start, 0);
    }
    spannableStringBuilder.append(appendStr);
    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, start + 1, 0);

    return spannableStringBuilder;
  }

  public Spanned getNameProfileDisplay() {
    // Only the first space becomes a line break, so "Ann Lee Ray" renders as "Ann" and "Lee Ray"
    // on two lines; the name is parsed as HTML either way.
    String nameTmp = name.replaceFirst(" ", "<br/>");

    if (verified) {
      return Html.fromHtml(
          nameTmp + "<sup><sup><small><small><small>★</small></small></small></sup></sup>"
      );
    } else {
      return Html.fromHtml(nameTmp);
    }
  }

  public String getTermsOfServiceId() {
    // Normalizes a null or empty id to "" so callers never receive null.
    return TextUtils.isEmpty(termsOfServiceId) ? "" : termsOfServiceId;
  }

  public String getSquareIcon() {
    return icon.getSquare();
  }

  public String coverImage() {
    return coverImage.getHighResolution();
  }

  public long getAdjustedFollowsCount() {
    // Subtracts one and clamps at zero: 5 gives 4, and 0 or 1 gives 0.
    return Math.max(0, followsCount - 1);
  }

  public long getAdjustedFollowingsCount() {
    return Math.max(0, followingsCount - 1);
  }

  public ProviderAccount provider(String provider) {
    // Linear scan that returns the first account whose provider matches, or null; providerAccounts
    // must not be null.
    for (ProviderAccount p : providerAccounts) {
      if (p.provider.equals(provider)) {
        return p;
      }
    }
    return null;
  }

  void addProviderAccount(ProviderAccount account) {
    providerAccounts.add(account);
  }

  void removeProviderAccount(ProviderAccount account) {
    // Matches by id, not by reference, and removes only the first match.
    for (Iterator<ProviderAccount> it = providerAccounts.iterator(); it.hasNext();) {
      if (it.next().id.equals(account.id)) {
        it.remove();
        break;
      }
    }
  }

  public boolean isFollowing() {
    // Requires a non-empty followId and no follow block.
    return !TextUtils.isEmpty(followId) && !followBlocked;
  }

  public boolean isBlocked() {
    return !TextUtils.isEmpty(blockId);
  }

  // """""""""""""""""""""
  // SETTERS
  // """""""""""""""""""""

  public void setCommunityId(String communityId) {
    this.communityId = communityId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setSettings(Map<String, Boolean> settings) {
    this.settings = settings;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setBiography(String biography) {
    this.biography = biography;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public void setPostsCount(long postsCount) {
    this.postsCount = postsCount;
  }

  public void setFollowsCount(long followsCount) {
    this.followsCount = followsCount;
  }

  public void setFollowingsCount(long followingsCount) {
    this.followingsCount = followingsCount;
  }

  public void setSubscribersCount(long subscribersCount) {
    this.subscribersCount = subscribersCount;
  }

  public void setIcon(MediaAsset icon) {
    this.icon = icon;
  }

  public void setCoverImage(MediaAsset coverImage) {
    this.coverImage = coverImage;
  }

  public void setProviderAccounts(List<ProviderAccount> providerAccounts) {
    this.providerAccounts = providerAccounts;
  }

  public void setMenuItems(List<MenuItem> menuItems) {
    this.menuItems = menuItems;
  }

  public void setIsNetworkAdmin(Boolean isNetworkAdmin) {
    this.isNetworkAdmin = isNetworkAdmin;
  }

  public void setIsGroupAdmin(Boolean isGroupAdmin) {
    this.isGroupAdmin = isGroupAdmin;
  }

  public void setTermsOfServiceId(String termsOfServiceId) {
    this.termsOfServiceId = termsOfServiceId;
  }

  public void setFollowId(String followId) {
    this.followId = followId;
  }

  public void setFollowBlocked(boolean followBlocked) {
    this.followBlocked = followBlocked;
  }

  public void setBlockId(String blockId) {
    this.blockId = blockId;
  }

  public void setSubscribed(boolean subscribed) {
    this.subscribed = subscribed;
  }

  public void setCanDirectMessage(boolean canDirectMessage) {
    this.canDirectMessage = canDirectMessage;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setInstagram(String instagram) {
    this.instagram = instagram;
  }

  public void setTwitter(String twitter) {
    this.twitter = twitter;
  }

  public void setFacebook(String facebook) {
    this.facebook = facebook;
  }

  public void setLinkedin(String linkedin) {
    this.linkedin = linkedin;
  }

  public void setInviteUrl(String inviteUrl) {
    this.inviteUrl = inviteUrl;
  }

  public void setBillingCustomer(Customer billingCustomer) {
    this.billingCustomer = billingCustomer;
  }

  public void setCommunityMembershipStatus(String communityMembershipStatus) {
    this.communityMembershipStatus = communityMembershipStatus;
  }

  public void setCustomFields(Map<String, String> customFields) {
    this.customFields = customFields;
  }

  public void setCurrent(boolean current) {
    this.current = current;
  }

  @Override public int hashCode() {
    // Hash and equality both use id alone, so two instances with the same id are interchangeable
    // as set or map keys; id must not be null.
    return id.hashCode();
  }

  @Override public boolean equals(Object o) {
    return  o instanceof User && ((User) o).id.equals(id);
  }

  static class UserTermsStruct implements NestedJson<User> {
    String termsOfServiceId;

    @Override public void flatten(User user) {
      // Copies the nested termsOfServiceId onto the user during onDeserialize.
      user.termsOfServiceId = termsOfServiceId;
    }
  }

  static class UserFollowStruct extends FollowStruct<User> {
    @Override public void flatten(User user) {
      // Copies the follow's id and blocked flag onto the user's flat fields.
      user.followId = id;
      user.followBlocked = blocked;
    }
  }
}
