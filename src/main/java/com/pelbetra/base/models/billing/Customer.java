/*
 * Billing model holding whether a customer is delinquent and a reason string, with defaults of
 * false and an empty string. Customer$$Parcelable copies these two fields to and from a Parcel
 * through the getters and setters.
 */
package com.pelbetra.base.models.billing;

import com.pelbetra.base.models.Model;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the accessors, matching how Customer$$Parcelable
 * reads and sets these fields.
 */
@Parcel(analyze = Customer.class, value = Parcel.Serialization.BEAN)
public class Customer extends Model {

    public enum DelinquentReason {
        COMMUNITY_PAST_DUE, USER_PAST_DUE, USER_RE_AUTH, TRIAL_STARTED, TRIAL_ENDED, MEMBERSHIP_PROMPT, RESOURCE_GROUP
    }

    /**
     * These defaults hold for new Customer() until read overwrites them.
     */
    private boolean delinquent = false;
    private String delinquentReason = "";

    public boolean isDelinquent() {
        return delinquent;
    }

    public String getDelinquentReason() {
        return delinquentReason;
    }

    public void setDelinquent(boolean delinquent) {
        this.delinquent = delinquent;
    }

    public void setDelinquentReason(String delinquentReason) {
        this.delinquentReason = delinquentReason;
    }
}
