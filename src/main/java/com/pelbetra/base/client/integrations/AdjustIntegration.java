/*
 * Starts the Adjust SDK from settings held in the root community's integrations map, then forwards
 * attribution events to it as event tokens. integrate must run first. It stores the map and starts
 * the SDK only when both the key and the environment entries are non-empty. It also hooks activity
 * resume and pause into the SDK and sets the integrated flag. trackAttributionEvent checks that
 * flag, then looks up the token for the event in the stored map. integrateUser does nothing.
 */
package com.pelbetra.base.client.integrations;

import android.app.Activity;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.utils.ActivityLifecycleCallbacksImpl;

import java.util.Map;

/**
 * As an AttributionIntegration it receives trackAttributionEvent calls in addition to integrate
 * and integrateUser.
 */
public class AdjustIntegration implements IntegrationsManager.AttributionIntegration {
    private static final String ADJUST_KEY = "android_adjust_key";
    private static final String ADJUST_ENVIRONMENT = "android_adjust_environment";
    private static final String ADJUST_REGISTRATION_EVENT = "android_adjust_registration_event";
    private static final String ADJUST_MICRO_CREATION_EVENT = "android_adjust_micro_creation_event";

    /**
     * Set only after the SDK has been started, and checked by trackAttributionEvent so no event is
     * sent to an SDK that was never configured.
     */
    private boolean integrated;
    /**
     * Kept so event tokens can be read at tracking time; it is assigned in integrate even when
     * setup is then skipped.
     */
    private Map<String, String> integrations;

    @Override
    public void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community) {
        integrations = communitiesService.getRootCommunity().getIntegrations();
        String adjustKey = integrations.get(ADJUST_KEY);
        String adjustEnv = integrations.get(ADJUST_ENVIRONMENT);
        // AdjustConfig gets both values, and an empty or missing entry in either leaves the SDK
        // unstarted and integrated false.
        if (!TextUtils.isEmpty(adjustKey) && !TextUtils.isEmpty(adjustEnv)) {
            Adjust.onCreate(new AdjustConfig(application, adjustKey, adjustEnv));
            // Forwards every activity resume and pause in the application to the SDK; without this
            // callback the SDK receives no lifecycle calls after onCreate.
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl() {
                @Override
                public void onActivityResumed(Activity activity) {
                    Adjust.onResume();
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    Adjust.onPause();
                }
            });
            integrated = true;
        }
    }

    @Override
    public void trackAttributionEvent(PotatoApplication application, Event event, Map<String,String> params) {
        if(!integrated) {
            return;
        }

        String eventToken;
        // Each event type has its own token entry in the map, e.g. REGISTRATION reads
        // android_adjust_registration_event; any event without a case gets an empty token.
        switch(event) {
            case REGISTRATION:
                eventToken = integrations.get(ADJUST_REGISTRATION_EVENT);
                break;
            case MICRO_CREATION:
                eventToken = integrations.get(ADJUST_MICRO_CREATION_EVENT);
                break;
            default:
                eventToken = "";
                break;
        }
        // A missing or empty token means the event is not configured for this community, so
        // nothing is sent.
        if(!TextUtils.isEmpty(eventToken)) {
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
    }

    @Override
    public void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user) { }
}
