/*
 * Read-only record of a pending sign-up: its fields are assigned only from outside this class, and
 * the getters hand back the stored values without copying or checking them.
 */
package com.pelbetra.base.models;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * A member still signing up: the details entered during onboarding, kept until the email is
 * confirmed and the account is created.
 */
public class Preuser extends Model {

    private String email;
    private String firstName;
    private String lastName;
    private String username;
    private String biography;
    /**
     * Starts as an empty MediaAsset, so on a fresh instance getIcon returns an object rather than
     * null.
     */
    private MediaAsset icon = new MediaAsset();
    private DateTime confirmedAt;
    private boolean preapproved;
    private String precommunityId;
    /**
     * Starts empty, so getCustomFields on a fresh instance yields an empty map, never null.
     */
    private Map<String, String> customFields = new HashMap<>();

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public String getBiography() {
        return biography;
    }

    public MediaAsset getIcon() {
        return icon;
    }

    /**
     * Null until the email address has been confirmed.
     */
    public DateTime getConfirmedAt() {
        return confirmedAt;
    }

    /**
     * Whether the community let this person in ahead of confirmation (e.g. invited).
     */
    public boolean isPreapproved() {
        return preapproved;
    }

    /**
     * The community this person is creating, if any.
     */
    public String getPrecommunityId() {
        return precommunityId;
    }

    /**
     * Custom field values by store key.
     */
    public Map<String, String> getCustomFields() {
        // Returns the live map itself, so a put through the result changes this Preuser's custom
        // fields.
        return customFields;
    }
}
