// Stand-in for the Mapbox Maps SDK v10 (not served here), used by views/EventLocationView.
package com.mapbox.maps;

import android.content.Context;

/**
 * Keeps the access token that map views load tiles with.
 */
public class ResourceOptionsManager {
    private static ResourceOptionsManager defaultManager;

    private final String accessToken;

    private ResourceOptionsManager(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Makes the given token the default one and returns its manager.
     */
    public static synchronized ResourceOptionsManager getDefault(Context context, String accessToken) {
        defaultManager = new ResourceOptionsManager(accessToken);
        return defaultManager;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
