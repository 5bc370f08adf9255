/*
 * Mutable price record mapped by Parceler through its accessors; the setters accept any value
 * without range or currency checks, and a fresh Plan holds zeros and null strings.
 */
package com.pelbetra.base.models.billing;

import org.parceler.Parcel;

/**
 * A price plan: amount in the currency's smallest unit, billed every intervalCount intervals.
 */
@Parcel(analyze = Plan.class, value = Parcel.Serialization.BEAN)
public class Plan {

    /**
     * An int, so at most 2,147,483,647 minor units; in a two-decimal currency 1999 reads as 19.99.
     */
    private int amount;
    private String currency;
    private String interval;
    /**
     * Multiplies interval: interval "month" with intervalCount 3 bills every three months; zero or
     * negative counts are stored unchecked.
     */
    private int intervalCount;
    private String nickname;
    private int trialPeriodDays;

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInterval() {
        return interval;
    }

    public int getIntervalCount() {
        return intervalCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTrialPeriodDays() {
        return trialPeriodDays;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setIntervalCount(int intervalCount) {
        this.intervalCount = intervalCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTrialPeriodDays(int trialPeriodDays) {
        this.trialPeriodDays = trialPeriodDays;
    }
}
