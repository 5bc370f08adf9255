/*
 * Data holder for one paywall: the products that unlock the action, a default product, the free
 * plan, and the texts and media for the gate and promo screens. applicableProducts starts as an
 * empty list, and its setter is the only one.
 */
package com.pelbetra.base.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server offers when an action needs a paid plan: the products that would grant it and
 * the texts and media for the gate (a blocked action) or the promo screen.
 */
public class Paywall {

    private String paywallType;
    private List<BillingProduct> applicableProducts = new ArrayList<>();
    private BillingProduct defaultProduct;
    private BillingPlan freePlan;
    private String gateDescription;
    private Attachment gateMedia;
    private String promoTitle;
    private String promoDescription;
    private Attachment promoMedia;

    public String getPaywallType() {
        return paywallType;
    }

    public List<BillingProduct> getApplicableProducts() {
        return applicableProducts;
    }

    public BillingProduct getDefaultProduct() {
        return defaultProduct;
    }

    /**
     * Null when the community offers no free plan.
     */
    public BillingPlan getFreePlan() {
        return freePlan;
    }

    public String getGateDescription() {
        return gateDescription;
    }

    public Attachment getGateMedia() {
        return gateMedia;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public Attachment getPromoMedia() {
        return promoMedia;
    }

    public void setApplicableProducts(List<BillingProduct> applicableProducts) {
        // Stores the list it is given rather than a copy, so later changes to the caller's list
        // show here.
        this.applicableProducts = applicableProducts;
    }
}
