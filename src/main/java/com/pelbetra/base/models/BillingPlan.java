/*
 * Holds a plan's trial length in days; 0, the default, means no trial.
 */
package com.pelbetra.base.models;

/**
 * A price plan of a billing product.
 */
public class BillingPlan {

    private int trialPeriodDays;

    public int getTrialPeriodDays() {
        return trialPeriodDays;
    }
}
