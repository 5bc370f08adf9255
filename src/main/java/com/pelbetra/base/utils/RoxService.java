/*
 * Hands out one lazily created, synchronized instance that forwards setup, container registration
 * and two custom string properties to the Rox SDK. It also keeps the registered container so
 * callers can read flags later.
 */
package com.pelbetra.base.utils;

import android.app.Application;

import io.rollout.android.Rox;

public class RoxService {

    private static RoxService sInstance;
    private RolloutContainer flags;

    public static synchronized RoxService getInstance() {
        if (sInstance == null) {
            sInstance = new RoxService();
        }

        return sInstance;
    }

    public void register(String namespace, RolloutContainer rolloutContainer) {
        // getFlags returns null until this runs, and a later call replaces the stored container.
        flags = rolloutContainer;
        Rox.register(namespace, rolloutContainer);
    }

    public void setup(Application application) {
        Rox.setup(application);
    }

    public RolloutContainer getFlags() {
        return flags;
    }

    public void setUserId(String userId) {
        Rox.setCustomStringProperty("user_id", userId);
    }

    public void setCommunityId(String communityId) {
        Rox.setCustomStringProperty("community_id", communityId);
    }
}
