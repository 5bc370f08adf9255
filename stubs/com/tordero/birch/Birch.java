// Stand-in for Birch remote logging (not served here), used by presenters/ApplicationPresenter and
// client/integrations/BirchIntegration. No log server is reached: the settings are kept here and
// the logs stay on the device (see timber.BirchTree).
package com.tordero.birch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote logging settings: the keys, the user the logs belong to and the properties they carry.
 */
public class Birch {
    private static String apiKey;
    private static String publicKey;
    private static String identifier;
    private static Map<String, String> customProperties = new HashMap<>();

    public static void init(Context context, String apiKey, String publicKey) {
        // Only kept here; Birch itself sends the logs to its server.
        Birch.apiKey = apiKey;
        Birch.publicKey = publicKey;
    }

    public static void setIdentifier(String identifier) {
        Birch.identifier = identifier;
    }

    /**
     * Replaces the properties with the given ones.
     */
    public static void setCustomProperties(Map<String, String> customProperties) {
        Birch.customProperties = new HashMap<>(customProperties);
    }
}
