/*
 * Converts between field types that Room cannot store and column values it can: DateTime to epoch
 * milliseconds, model objects, lists and maps to JSON text through one shared Gson, enums to their
 * ordinals, and User to its id. Each to/from pair must stay inverse so a row reads back as it was
 * written, though the null handling and the User conversion lose some information.
 */
package com.pelbetra.base.utils.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbetra.base.models.Asset;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.DiscoverPage;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.MediaAsset;
import com.pelbetra.base.models.MenuItem;
import com.pelbetra.base.models.ProviderAccount;
import com.pelbetra.base.models.Translation;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.billing.CommunitySetting;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.utils.GsonFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Converters {
    /**
     * Every JSON converter uses this one Gson, so changing the GsonFactory configuration changes
     * how existing stored columns are parsed.
     */
    private static Gson gson = GsonFactory.defaultGson();

    @TypeConverter
    public static DateTime dateTimeFromLong(Long value) {
        // A null column becomes the epoch instant (millis 0), not null; together with
        // longFromDateTime storing null as 0, a null DateTime reads back as the epoch.
        return value == null ? new DateTime(0) : new DateTime(value);
    }

    @TypeConverter
    public static long longFromDateTime(DateTime value) {
        return value == null ? 0 : value.getMillis();
    }

    @TypeConverter
    public static String fromTranslations(List<Translation> translations) {
        // Gson turns a null list into the text "null", which fromJson reads back as null, so null
        // lists round-trip.
        return gson.toJson(translations);
    }

    @TypeConverter
    public static List<Translation> toTranslations(String data) {
        // The anonymous TypeToken subclass keeps the element type Translation at runtime; with a
        // raw List type Gson would fill the list with generic maps instead of Translation objects.
        Type translations = new TypeToken<List<Translation>>() { }.getType();
        return gson.fromJson(data, translations);
    }

    @TypeConverter
    public static String fromAssets(List<Asset> assets) {
        return gson.toJson(assets);
    }

    @TypeConverter
    public static List<Asset> toAssets(String data) {
        Type assets = new TypeToken<List<Asset>>() { }.getType();
        return gson.fromJson(data, assets);
    }

    @TypeConverter
    public static Map<String,String> toStringMap(String stringMap) {
        Type map = new TypeToken<Map<String, String>>() { }.getType();
        // Both map converters rely on the generic TypeToken for their value types; without it,
        // JSON true or "1" would not be typed as Boolean or String.
        return gson.fromJson(stringMap, map);
    }

    @TypeConverter
    public static String fromStringMap(Map<String,String> map) {
        return gson.toJson(map);
    }

    @TypeConverter
    public static Map<String,Boolean> toBooleanMap(String booleanMap) {
        Type map = new TypeToken<Map<String, Boolean>>() { }.getType();
        return gson.fromJson(booleanMap, map);
    }

    @TypeConverter
    public static String fromBooleanMap(Map<String,Boolean> map) {
        return gson.toJson(map);
    }

    @TypeConverter
    public static MediaAsset toMediaAsset(String mediaAsset) {
        Type asset = new TypeToken<MediaAsset>() { }.getType();
        // MediaAsset is not generic, so this token only wraps the plain class.
        return gson.fromJson(mediaAsset, asset);
    }

    @TypeConverter
    public static String fromMediaAsset(MediaAsset mediaAsset) {
        return gson.toJson(mediaAsset);
    }

    @TypeConverter
    public static List<MenuItem> toMenuItems(String menuItems) {
        Type items = new TypeToken<List<MenuItem>>() { }.getType();
        return gson.fromJson(menuItems, items);
    }

    @TypeConverter
    public static String fromMenuItems(List<MenuItem> menuItems) {
        return gson.toJson(menuItems);
    }

    @TypeConverter
    public static List<DiscoverPage> toDiscoverPages(String discoverPages) {
        Type items = new TypeToken<List<DiscoverPage>>() { }.getType();
        return gson.fromJson(discoverPages, items);
    }

    @TypeConverter
    public static String fromDiscoverPages(List<DiscoverPage> discoverPages) {
        return gson.toJson(discoverPages);
    }

    @TypeConverter
    public static String fromProviderAccountList(List<ProviderAccount> providerAccounts) {
        return gson.toJson(providerAccounts);
    }

    @TypeConverter
    public static List<ProviderAccount> toProviderAccountList(String providerAccounts) {
        Type providerAccountList = new TypeToken<List<ProviderAccount>>(){}.getType();
        return gson.fromJson(providerAccounts, providerAccountList);
    }

    @TypeConverter
    public static int fromGroupType(Group.Type groupType) {
        // The stored int is the constant's declaration position, so reordering or inserting
        // Group.Type constants changes what existing rows mean; groupType must not be null.
        return groupType.ordinal();
    }

    @TypeConverter
    public static Group.Type toGroupType(int ordinal) {
        // The stored ordinal must lie in 0..values().length-1, otherwise the array index throws.
        return Group.Type.values()[ordinal];
    }

    @TypeConverter
    public static int fromGroupJoinRequestState(GroupJoinRequest.State state) {
        // -1 stands for null; ordinals start at 0, so it never collides with a real state, e.g.
        // null → -1 → null.
        return state == null ? -1 : state.ordinal();
    }

    @TypeConverter
    public static GroupJoinRequest.State toGroupJoinRequestState(int ordinal) {
        return ordinal == -1 ? null : GroupJoinRequest.State.values()[ordinal];
    }

    @TypeConverter
    public static String fromUser(User user) {
        // Only the id is persisted; user must not be null.
        return user.id;
    }

    @TypeConverter
    public static User toUser(String id) {
        // Rebuilds a User holding just the id, so any other fields present when saved are not
        // restored here.
        return new User(id);
    }

    @TypeConverter
    public static String fromCustomer(Customer customer) {
        return gson.toJson(customer);
    }

    @TypeConverter
    public static Customer toCustomer(String customer) {
        Type type = new TypeToken<Customer>(){}.getType();
        return gson.fromJson(customer, type);
    }

    @TypeConverter
    public static String fromCommunitySetting(CommunitySetting communitySetting) {
        return gson.toJson(communitySetting);
    }

    @TypeConverter
    public static CommunitySetting toCommunitySetting(String communitySetting) {
        Type type = new TypeToken<CommunitySetting>(){}.getType();
        // Customer and CommunitySetting are stored whole as JSON, unlike User.
        return gson.fromJson(communitySetting, type);
    }

    @TypeConverter
    public static String fromCustomField(List<CustomField> customField) {
        return gson.toJson(customField);
    }

    @TypeConverter
    public static List<CustomField> toCustomField(String customField) {
        Type type = new TypeToken<List<CustomField>>(){}.getType();
        // Follows the same generic-list pattern as the other list converters, keyed to
        // CustomField.
        return gson.fromJson(customField, type);
    }
}
