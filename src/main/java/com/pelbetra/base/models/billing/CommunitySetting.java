/*
 * Mutable bean that Parceler maps through getter and setter pairs, restricted to this class by
 * analyze; payByUser starts false and defaultUserPlan null.
 */
package com.pelbetra.base.models.billing;

import org.parceler.Parcel;

/**
 * A community's billing settings: whether members pay themselves, and the plan they start on.
 */
@Parcel(analyze = CommunitySetting.class, value = Parcel.Serialization.BEAN)
public class CommunitySetting {

    private boolean payByUser;
    private Plan defaultUserPlan;

    public boolean isPayByUser() {
        return payByUser;
    }

    public Plan getDefaultUserPlan() {
        return defaultUserPlan;
    }

    public void setPayByUser(boolean payByUser) {
        this.payByUser = payByUser;
    }

    /**
     * Stores the given Plan by reference, so later edits to it show here.
     */
    public void setDefaultUserPlan(Plan defaultUserPlan) {
        this.defaultUserPlan = defaultUserPlan;
    }
}
