/*
 * Models a group read from JSON, with Gson annotations mapping the color and the type names, plus
 * helpers that derive display and access values from the raw fields. The follow relation arrives
 * as a nested struct. onDeserialize folds it into the flat followId and followBlocked fields, and
 * hasFollow and getFollowBlocked read those fields afterwards. Equality and hashing use only the
 * id held by Model.
 */
package com.pelbetra.base.models;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.gson.FollowStruct;

import java.util.Map;

public class Group extends Model {
    private static final int TRUNCATED_NAME_LENGTH = 30;
    private static final String DEFAULT_ACCENT_COLOR = "#000000";
    private static final String INTEGRATIONS_KEY_ECOMMERCE = "ecommerce_url";
    private String slug;
    private String name;
    private String shortName;
    private String description;
    private String inviteUrl;
    public String hrn;
    private Map<String, String> integrations;
    /**
     * Defaults to black so that getColor has a parseable value when the JSON carries no color.
     */
    @SerializedName("color") private String colorHex = DEFAULT_ACCENT_COLOR;
    private Type groupType;
    private MediaAsset icon = new MediaAsset();
    private MediaAsset art = new MediaAsset();
    private GroupJoinRequest.State membership;
    private int usersCount;
    private boolean subscribed;
    /**
     * Transient, so it is only meant to hold data between deserialization and onDeserialize, which
     * clears it.
     */
    @Expose(serialize = false)
    private transient GroupFollowStruct follow;
    /**
     * Excluded in both directions when Gson honours Expose, so it is filled only through flatten
     * or the setter.
     */
    @Expose(serialize = false, deserialize = false)
    private String followId;
    @Expose(serialize = false, deserialize = false)
    private boolean followBlocked;
    private boolean paid;

    public Group() {
        super();
    }

    public Group(String id) {
        super(id);
    }

    /**
     * Copies the follow id and blocked flag into this group, then drops the struct. A second call
     * does nothing because follow is already null.
     */
    @Override
    public void onDeserialize() {
        if (follow != null) {
            follow.flatten(this);
            follow = null;
        }
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public HRN getHRN() {
        return HRN.fromString(hrn);
    }

    public Map<String, String> getIntegrations() {
        return integrations;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, so colorHex must
     * be a valid color string such as "#RRGGBB".
     */
    public int getColor() {
        return Color.parseColor(colorHex);
    }

    public String getColorHex() {
        return colorHex;
    }

    public Type getGroupType() {
        return groupType;
    }

    public MediaAsset getIcon() {
        return icon;
    }

    public MediaAsset getArt() {
        return art;
    }

    public GroupJoinRequest.State getMembership() {
        return membership;
    }

    public int getUsersCount() {
        return usersCount;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * A null followId and an empty followId both mean there is no follow.
     */
    public boolean hasFollow() {
        return !TextUtils.isEmpty(followId);
    }

    public String getFollowId() {
        return followId;
    }

    public boolean getFollowBlocked() {
        return followBlocked;
    }

    public boolean isPaid() {
        return paid;
    }

    /**
     * Returns the "ecommerce_url" integration, or "" when the map is null or lacks the key. A key
     * mapped to null still returns null.
     */
    public String getShopUrl() {
        if (integrations != null && integrations.containsKey(INTEGRATIONS_KEY_ECOMMERCE)) {
            return integrations.get(INTEGRATIONS_KEY_ECOMMERCE);
        }

        return "";
    }

    /**
     * Only the APPROVED state counts, so a null membership means not a member.
     */
    public boolean isMember() {
        return membership == GroupJoinRequest.State.APPROVED;
    }

    public boolean isFree() { return !isPaid(); }

    /**
     * Caps the name at 30 characters including the ellipsis. A 35-character name becomes its first
     * 27 characters plus "...", and names of 30 characters or fewer come back unchanged. The name
     * must be non-null.
     */
    public String getTruncatedName() {
        if (name.length() > TRUNCATED_NAME_LENGTH) {
            return name.substring(0, TRUNCATED_NAME_LENGTH - 3) + "...";
        }

        return name;
    }

    public void setSlug(String slug) { this.slug = slug; }

    public void setName(String name) { this.name = name; }

    public void setShortName(String shortName) { this.shortName = shortName; }

    public void setDescription(String description) { this.description = description; }

    public void setInviteUrl(String inviteUrl) { this.inviteUrl = inviteUrl; }

    public void setHRN(String hrn) { this.hrn = hrn; }

    public void setIntegrations(Map<String, String> integrations) {this.integrations = integrations; }

    public void setColorHex(String color) { this.colorHex = color; }

    public void setGroupType(Type groupType) { this.groupType = groupType; }

    public void setIcon(MediaAsset icon) { this.icon = icon; }

    public void setArt(MediaAsset art) { this.art = art; }

    public void setMembership(GroupJoinRequest.State membership) { this.membership = membership; }

    public void setUsersCount(int usersCount) { this.usersCount = usersCount; }

    public void setSubscribed(boolean subscribe) { this.subscribed = subscribe; }

    public void setFollowId(String follow) { this.followId = follow; }

    public void setFollowBlocked(boolean blocked) { this.followBlocked = blocked; }

    public void setPaid(boolean paid) { this.paid = paid; }

    /**
     * hashCode and equals both depend only on id, so id must be non-null. Two groups with the same
     * id are interchangeable in sets and maps whatever their other fields hold.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Group && ((Group) obj).id.equals(id);
    }

    public enum Type {
        @SerializedName("open") OPEN,
        @SerializedName("gated") GATED,
        @SerializedName("closed") CLOSED,
        @SerializedName("restricted") RESTRICTED
    }

    /**
     * Reads the id and blocked values inherited from FollowStruct and writes them directly into
     * the private fields of the given group.
     */
    static class GroupFollowStruct extends FollowStruct<Group> {
        @Override
        public void flatten(Group group) {
            group.followId = id;
            group.followBlocked = blocked;
        }
    }
}
