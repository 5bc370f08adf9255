/*
 * Community model stored in the Room table "communities", keyed by id, with Gson reading
 * accent_color into accentColorHex. Besides plain properties, it works out values from its string
 * maps: settings flags compared with "true" or "off", integrations for live broadcast, routes with
 * :variable substitution, translations by language with an English fallback, and paidAffordances
 * checked for an explicit true. Most collection fields start empty rather than null, and the
 * lookup methods read them directly. Equality is by id, and stream is one static PublishSubject
 * carrying Community objects.
 */
package com.pelbetra.base.models;

import android.content.Context;
import android.graphics.Color;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.billing.CommunitySetting;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

@Entity(tableName = "communities", primaryKeys = "id")
public class Community extends Model {

  /**
   * Used as the field default and by defaultCommunity, so getAccentColor has a parseable hex
   * string when the server sends none.
   */
  private static final String DEFAULT_ACCENT_COLOR = "#000000";
  /**
   * The integrations key that both isLiveBroadcastEnabled and setLiveBroadcastEnabled use; its
   * value is the string form of a boolean.
   */
  private static final String INTEGRATIONS_KEY_LIVE = "live_enabled";

  public static final PublishSubject<Community> stream = PublishSubject.create();

  private String name = "";
  private String description;
  /**
   * The accent color hex string, including the hex marker: e.g., #FFFFFF
   */
  @SerializedName("accent_color")
  private String accentColorHex = DEFAULT_ACCENT_COLOR;
  private MediaAsset icon = new MediaAsset();

  private List<Translation> translations = new ArrayList<>();
  private List<Asset> assets = new ArrayList<>();

  /**
   * Starts at DateTime(0), the Unix epoch instant, rather than null.
   */
  private DateTime termsUpdatedAt = new DateTime(0);

  private boolean open;
  private boolean multi;
  private boolean hasMembership;
  private boolean hasActiveBaseSubscription;
  private boolean forcedTermsOfService;
  /**
   * String values; helpers such as showInviteLink compare them against exact strings like "true".
   */
  private Map<String, String> settings = new HashMap<>();
  private Map<String, String> integrations = new HashMap<>();
  /**
   * Route templates with ":name" placeholders that getRoute fills in.
   */
  private Map<String, String> routes = new HashMap<>();
  private List<DiscoverPage> discoverPages = new ArrayList<>();
  private String androidAppId = "";
  private boolean socialSharing;
  private boolean newMemberNotifications;
  private boolean allowVerifiedUsers;
  private boolean brandless = false;
  private boolean hasGroup = false;
  private String helpCenterUrl;
  private String marketingUrl = "";
  private String domain = "";
  private String slug = "";

  /**
   * An empty string marks a root community, as isRoot checks.
   */
  private String ancestry = "";
  private int ancestryDepth = 0;
  private Map<String, String> sso = new HashMap<>();
  private Customer billingCustomer;
  private CommunitySetting billingCommunitySetting;
  private List<CustomField> customFields = new ArrayList<>();
  private String customFieldsVersion = "";

  /**
   * The paid affordances
   */
  private Map<String, Boolean> paidAffordances = new HashMap<>();

  @Expose(serialize = false, deserialize = false)
  private boolean current;

  public Community() {
  }

  public enum Type {
    OPEN, CLOSED, MULTI
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public List<Translation> getTranslations() {
    return translations;
  }

  public DateTime getTermsUpdatedAt() {
    return termsUpdatedAt;
  }

  public boolean isOpen() {
    return open;
  }

  public boolean isMulti() {
    return multi;
  }

  public boolean hasMembership() {
    return hasMembership;
  }

  public boolean hasActiveBaseSubscription() {
    return hasActiveBaseSubscription;
  }

  public boolean hasForcedTermsOfService() {
    return forcedTermsOfService;
  }

  public String getAndroidAppId() {
    return androidAppId;
  }

  public boolean isLiveBroadcastEnabled() {
    // True only when the key is present and its value is exactly "true"; values such as "TRUE" or
    // "1" give false.
    return getIntegrations().containsKey(INTEGRATIONS_KEY_LIVE) && getIntegrations().get(INTEGRATIONS_KEY_LIVE).equals(String.valueOf(true));
  }

  public Map<String, String> getSettings() {
    return settings;
  }

  public String getSetting(String forKey) {
    // Gives null for an absent key; callers write "true".equals(...), so null reads as not set.
    return getSettings().containsKey(forKey) ? getSettings().get(forKey) : null;
  }

  public Map<String, String> getIntegrations() {
    return integrations;
  }

  public Map<String, String> getRoutes() {
    return routes;
  }

  public List<DiscoverPage> getDiscoverPages() {
    return discoverPages;
  }

  public List<Asset> getAssets() {
    return assets;
  }

  public MediaAsset getAsset(String forKey) {
    for (Asset asset : getAssets()) {
      // The first asset whose key matches, in list order; forKey must be non-null because equals
      // is called on it.
      if (forKey.equals(asset.key)) {
        return asset.asset;
      }
    }
    return null;
  }

  public String getTranslation(String forKey, Locale locale) {
    // Passes the key as its own default, so a missing translation shows the key itself.
    return getTranslation(forKey, forKey, locale);
  }

  /**
   * Three steps: an exact language match, then "en", then defaultValue. For a locale fr-CA with
   * only (title, en, "Hi") stored, the first loop finds no "fr" entry and the second returns "Hi";
   * with no title entry at all, defaultValue comes back.
   */
  public String getTranslation(String forKey, String defaultValue, Locale locale) {
    //prefer current locale translation
    for (Translation translation : getTranslations()) {
      // Compares only the language code, so the region part of the locale is ignored.
      if (forKey.equals(translation.key) && locale.getLanguage().equals(translation.lang)) {
        return translation.value;
      }
    }

    //prefer english fallback
    for (Translation translation : getTranslations()) {
      if (forKey.equals(translation.key) && "en".equals(translation.lang)) {
        return translation.value;
      }
    }

    //provide default value as final fallback
    return defaultValue;
  }

  public MediaAsset getIcon() {
    return icon;
  }

  public int getAccentColor() {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
    // without the leading #.
    return Color.parseColor(accentColorHex);
  }

  /**
   * @return The accent color hex string, including the hex marker: e.g., #FFFFFF
   */
  public String getAccentColorHex() {
    return accentColorHex;
  }

  public boolean getSocialSharing() {
    return socialSharing;
  }

  public boolean getNewMemberNotifications() {
    return newMemberNotifications;
  }

  public boolean getAllowVerifiedUsers() { return allowVerifiedUsers; }

  public boolean isBrandless() {
    return brandless;
  }

  public boolean getHasGroup() { return hasGroup; }

  public String getHelpCenterUrl() {
    return helpCenterUrl;
  }

  public String getMarketingUrl() {
    return marketingUrl;
  }

  public String getDomain() { return domain; }

  public String getSlug() { return slug; }

  public String getAncestry() {
    return ancestry;
  }

  public int getAncestryDepth() {
    return ancestryDepth;
  }

  public Map<String, String> getSso() {
    return sso;
  }

  /**
   * Use {@link Community#isCurrent(Context)} instead, so that you get the correct data
   */
  @Deprecated
  public boolean isCurrent() {
    return current;
  }

  public boolean isCurrent(Context context) {
    // Reads the current id from Preferences on each call, whereas isCurrent() returns whatever
    // setCurrent last stored.
    return id.equals(new Preferences(context).getCurrentCommunityId());
  }

  public Customer getBillingCustomer() { return billingCustomer; }

  public CommunitySetting getBillingCommunitySetting() { return billingCommunitySetting; }



  public List<CustomField> getCustomFields() {
    // A new list on each call, so changing the result does not change the stored customFields.
    List<CustomField> validCustomFields = new ArrayList<>();
    for (CustomField customField : customFields) {
      if (customField.getFieldTypeEnum() == null) {
        //we might have unsupported field types mixed in here
        //which we can ignore
        continue;
      }
      validCustomFields.add(customField);
    }
    return validCustomFields;
  }

  public List<CustomField> getOnboardingCustomFields() {
    List<CustomField> onboardingCustomFields = new ArrayList<>();
    // Builds on getCustomFields, so fields with an unsupported type are already dropped before the
    // isOnboarding test.
    for (CustomField customField : getCustomFields()) {
      if (customField.isOnboarding()) {
        onboardingCustomFields.add(customField);
      }
    }
    return onboardingCustomFields;
  }

  public String getCustomFieldsVersion() {
    return customFieldsVersion;
  }

  public Map<String, Boolean> getPaidAffordances() {
    return paidAffordances;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setAccentColorHex(String accentColorHex) {
    this.accentColorHex = accentColorHex;
  }

  public void setIcon(MediaAsset icon) {
    this.icon = icon;
  }

  public void setTranslations(List<Translation> translations) {
    this.translations = translations;
  }

  public void setAssets(List<Asset> assets) {
    this.assets = assets;
  }

  public void setTermsUpdatedAt(DateTime termsUpdatedAt) {
    this.termsUpdatedAt = termsUpdatedAt;
  }

  public void setOpen(boolean open) {
    this.open = open;
  }

  public void setMulti(boolean multi) {
    this.multi = multi;
  }

  public void setHasMembership(boolean hasMembership) {
    this.hasMembership = hasMembership;
  }

  public void setHasActiveBaseSubscription(boolean hasActiveBaseSubscription) {
    this.hasActiveBaseSubscription = hasActiveBaseSubscription;
  }

  public void setForcedTermsOfService(boolean forcedTermsOfService) {
    this.forcedTermsOfService = forcedTermsOfService;
  }

  public void setSettings(Map<String, String> settings) {
    this.settings = settings;
  }

  public void setIntegrations(Map<String, String> integrations) {
    this.integrations = integrations;
  }

  public void setRoutes(Map<String, String> routes) {
    this.routes = routes;
  }

  public void setDiscoverPages(List<DiscoverPage> discoverPages) {
    this.discoverPages = discoverPages;
  }

  public void setAndroidAppId(String androidAppId) {
    this.androidAppId = androidAppId;
  }

  public void setLiveBroadcastEnabled(boolean enabled) {
    // Writes "true" or "false" to match the comparison in isLiveBroadcastEnabled; it changes the
    // current integrations map in place, so that map must be non-null and mutable.
    getIntegrations().put(INTEGRATIONS_KEY_LIVE, String.valueOf(enabled));
  }

  public void setSocialSharing(boolean socialSharing) {
    this.socialSharing = socialSharing;
  }

  public void setNewMemberNotifications(boolean newMemberNotifications) {
    this.newMemberNotifications = newMemberNotifications;
  }

  public void setAllowVerifiedUsers(boolean allowVerifiedUsers) { this.allowVerifiedUsers = allowVerifiedUsers; }

  public void setBrandless(boolean brandless) {
    this.brandless = brandless;
  }

  public void setHasGroup(boolean hasGroup) { this.hasGroup = hasGroup; }

  public void setHelpCenterUrl(String helpCenterUrl) {
    this.helpCenterUrl = helpCenterUrl;
  }

  public void setMarketingUrl(String marketingUrl) {
    this.marketingUrl = marketingUrl;
  }

  public void setSlug(String slug) { this.slug = slug; }

  public void setDomain(String domain) { this.domain = domain; }

  public void setAncestry(String ancestry) {
    this.ancestry = ancestry;
  }

  public void setAncestryDepth(int ancestryDepth) {
    this.ancestryDepth = ancestryDepth;
  }

  public void setSso(Map<String, String> sso) {
    this.sso = sso;
  }

  public void setBillingCustomer(Customer billingCustomer) { this.billingCustomer = billingCustomer; }

  public void setBillingCommunitySetting(CommunitySetting billingCommunitySetting) { this.billingCommunitySetting = billingCommunitySetting; }

  public void setCustomFields(List<CustomField> customFields) {
    this.customFields = customFields;
  }

  public void setCurrent(boolean current) {
    this.current = current;
  }

  public void setPaidAffordances(Map<String, Boolean> paidAffordances) {
    this.paidAffordances = paidAffordances;
  }

  public boolean isRoot() {
    // A community is root when its ancestry is empty.
    return TextUtils.isEmpty(ancestry);
  }

  public boolean hasOnboarding() {
    // True as soon as any key in Asset.ONBOARDING has an asset; false when none does.
    for (String key : Asset.ONBOARDING) {
      if (getAsset(key) != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * MULTI is checked first, so a community with both multi and open set reports MULTI; with
   * neither set it is CLOSED.
   */
  public Type getNetworkType() {
    if (isMulti()) {
      return Type.MULTI;
    }
    if (isOpen()) {
      return Type.OPEN;
    }
    return Type.CLOSED;
  }

  /**
   * @return The route if there is one, or null otherwise
   */
  public String getRoute(String key) {
    // An empty variables map, so the stored template comes back unchanged, or null when the key is
    // absent.
    return getRoute(key, new HashMap<>());
  }

  /**
   * Each variable replaces every ":name" in the template: "/posts/:id" with {id: "42"} gives
   * "/posts/42". An absent key returns null, and an empty template is returned as it is.
   */
  public String getRoute(String key, Map<String, String> variables) {
    String route = routes.get(key);
    if (!TextUtils.isEmpty(route)) {
      for (String variable : variables.keySet()) {
        route = route.replace(String.format(Locale.US, ":%s", variable), variables.get(variable));
      }
    }
    return route;
  }

  public void setCustomFieldsVersion(String customFieldsVersion) {
    this.customFieldsVersion = customFieldsVersion;
  }

  public boolean showInviteLink() {
    // Only the exact string "true" turns this on; an absent or other value gives false.
    return "true".equals(getSetting("show_invite_link"));
  }

  public boolean showEventsLink() {
    return "true".equals(getSetting("show_events_link"));
  }

  public boolean directMessagingEnabled() {
    // The default here is the other way round: messaging is on unless the setting is exactly
    // "off", so an absent setting means it is enabled.
    return !"off".equals(getSetting("direct_messaging_model"));
  }

  public boolean directMessagingPaid() {
    return "true".equals(getSetting("direct_messaging_paid"));
  }

  public static Community defaultCommunity() {
    // id is a Model field set directly, to ""; fields not set here keep their declared defaults.
    Community community = new Community();
    community.id = "";
    community.setName("");
    community.setDescription("");
    community.setAccentColorHex(DEFAULT_ACCENT_COLOR);
    community.setTermsUpdatedAt(new DateTime(0));
    return community;
  }

  @Override
  public boolean equals(Object object) {
    // Compares only ids, so all instances from defaultCommunity, which share the id "", are equal;
    // this instance's id must be non-null.
    return object instanceof Community && ((Community) object).id.equals(id);
  }

  public boolean hasPaidLiveStreamCreation() {
    // An absent key gives null, which Boolean.TRUE.equals treats as false, so only an explicit
    // true grants the affordance.
    return Boolean.TRUE.equals(paidAffordances.get("live_stream"));
  }

  public boolean hasPaidRootPostCreation() {
    return Boolean.TRUE.equals(paidAffordances.get("root_post"));
  }

  public boolean hasPaidChildPostCreation() {
    return Boolean.TRUE.equals(paidAffordances.get("child_post"));
  }
}
