/*
 * Data holder for a product's name, a free-form metadata map and its plans; both collections start
 * empty rather than null, and none of the fields has a setter.
 */
package com.pelbetra.base.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A product the user can subscribe to, with its plans; metadata carries e.g. product_url and the
 * user's subscription_status.
 */
public class BillingProduct extends Model {

    private String name;
    private Map<String, Object> metadata = new HashMap<>();
    private List<BillingPlan> plans = new ArrayList<>();
    private boolean eligibleForTrial;

    public String getName() {
        return name;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public List<BillingPlan> getPlans() {
        return plans;
    }

    /**
     * True when any plan starts with a trial period.
     */
    public boolean hasTrial() {
        // Returns at the first plan with a positive trial, e.g. plans of 0 and 14 days give true;
        // no plans, or only zero-day plans, give false. It is independent of isEligibleForTrial.
        for (BillingPlan plan : plans) {
            if (plan.getTrialPeriodDays() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the server lets this user still start a trial.
     */
    public boolean isEligibleForTrial() {
        return eligibleForTrial;
    }
}
