/*
 * Starts the AppsFlyer SDK with a dev key taken from the root community's integrations map and
 * logs a registration event through it. integrate sets the integrated flag only after start is
 * called with a non-empty key, and trackAttributionEvent returns at once until then. Only
 * REGISTRATION produces an event; integrateUser does nothing.
 */
package com.pelbetra.base.client.integrations;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerIntegration implements IntegrationsManager.AttributionIntegration {
    private static final String APPS_FLYER_KEY = "android_apps_flyer_dev_key";

    /**
     * Stays false when the dev key entry is missing or empty, which turns every tracking call into
     * a no-op.
     */
    private boolean integrated;

    @Override
    public void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community) {
        String devKey = communitiesService.getRootCommunity().getIntegrations().get(APPS_FLYER_KEY);
        if(!TextUtils.isEmpty(devKey)) {
            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            appsFlyerLib.start(application, devKey);
            integrated = true;
        }
    }

    @Override
    public void trackAttributionEvent(PotatoApplication application, Event event, Map<String,String> params) {
        if(!integrated) {
            return;
        }

        Map<String, Object> eventValue = new HashMap<>();
        switch (event) {
            case REGISTRATION:
                // The registration method comes from the params entry under type; if that entry is
                // absent, null is stored as the value.
                eventValue.put("af_registration_method", params.get("type"));
                AppsFlyerLib.getInstance().logEvent(application, "af_complete_registration", eventValue);
                break;
            // MICRO_CREATION, like any event without a case, logs nothing.
            case MICRO_CREATION:
                break;
        }
    }

    @Override
    public void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user) { }
}
