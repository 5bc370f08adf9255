// Stand-in for the Rox (Rollout) feature-flag SDK (not served here), used by utils/RoxService.
// No flag configuration is fetched, so every registered container's flags keep their default
// values; custom properties are kept here.
package io.rollout.android;

import android.app.Application;

import io.rollout.configuration.RoxContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature flags: registered containers and the properties flag rules would target.
 */
public class Rox {
    private static final Map<String, RoxContainer> containers = new HashMap<>();
    private static final Map<String, String> customProperties = new HashMap<>();

    public static void register(String namespace, RoxContainer container) {
        containers.put(namespace, container);
    }

    /**
     * Would fetch the flag configuration; there is none to fetch here.
     */
    public static void setup(Application application) {
    }

    public static void setCustomStringProperty(String name, String value) {
        // Only stored in this stub, while Rox evaluates flag targeting rules against custom
        // properties.
        customProperties.put(name, value);
    }
}
