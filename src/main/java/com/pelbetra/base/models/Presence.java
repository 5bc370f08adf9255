/*
 * Gson fills present from the JSON key "present"; a missing key leaves it false.
 */
package com.pelbetra.base.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user's online presence.
 */
public class Presence {

    @SerializedName("present")
    boolean present;

    public boolean isPresent() {
        return present;
    }
}
