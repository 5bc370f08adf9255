package com.pelbetra.base.models;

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
    private MediaAsset icon = new MediaAsset();
    private DateTime confirmedAt;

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
}
