/*
 * Pairs a lookup key with a MediaAsset; key and asset are package-private, so only code in this
 * package reads them.
 */
package com.pelbetra.base.models;

/**
 * A named image of a community, e.g. "like_icon" or an onboarding page.
 */
public class Asset {

    /**
     * Keys of the onboarding carousel images, in the order they are shown.
     */
    public static final String[] ONBOARDING = {
            "onboarding_1", "onboarding_2", "onboarding_3", "onboarding_4", "onboarding_5"
    };

    String key;
    MediaAsset asset;
}
