/*
 * Passes community, user and attribution calls on to a list of integrations held by one lazily
 * made instance. initialize stores the application and appends the integrations. Each call then
 * loops over them in the order given, passing along the application and a CommunitiesService
 * fetched from its app component at that moment.
 */
package com.pelbetra.base.client;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Hands the current community and user, and attribution events, to the outside services the app
 * reports to (analytics, attribution, error reporting). Until initialize() runs there are none,
 * so every call does nothing.
 */
public class IntegrationsManager {

    /**
     * Made on the first getInstance call; the synchronized method keeps two threads from making
     * two instances.
     */
    private static IntegrationsManager instance;

    private final List<Integration> integrations = new ArrayList<>();
    private PotatoApplication application;

    public static synchronized IntegrationsManager getInstance() {
        if (instance == null) {
            instance = new IntegrationsManager();
        }
        return instance;
    }

    /**
     * Appends rather than replaces, so a second call adds its integrations after the earlier ones.
     */
    public void initialize(PotatoApplication application, Integration... integrations) {
        this.application = application;
        this.integrations.addAll(Arrays.asList(integrations));
    }

    public void integrateCommunity(Community community) {
        for (Integration integration : integrations) {
            integration.integrate(application, getCommunitiesService(), community);
        }
    }

    public void integrateUser(User user) {
        for (Integration integration : integrations) {
            integration.integrateUser(application, getCommunitiesService(), user);
        }
    }

    /**
     * Only attribution integrations receive the event.
     */
    public void trackAttributionEvent(AttributionIntegration.Event event, Map<String, String> params) {
        for (Integration integration : integrations) {
            if (integration instanceof AttributionIntegration) {
                ((AttributionIntegration) integration).trackAttributionEvent(application, event, params);
            }
        }
    }

    /**
     * This is reached only from inside the loops, which run only after initialize has added
     * integrations, so application is set by then.
     */
    private CommunitiesService getCommunitiesService() {
        return application.getAppComponent().communitiesService();
    }

    /**
     * An outside service told about the current community and user.
     */
    public interface Integration {
        void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community);

        void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user);
    }

    /**
     * An integration that also records install attribution events.
     */
    public interface AttributionIntegration extends Integration {

        /**
         * The attribution events the app can report.
         */
        enum Event {
            REGISTRATION,
            MICRO_CREATION
        }

        void trackAttributionEvent(PotatoApplication application, Event event, Map<String, String> params);
    }
}
