// Stand-in for the Mapbox Maps SDK v10 (not served here), used by views/EventLocationView and
// utils/MapBoxUtils. Map rendering is not rebuilt: the view keeps the style, camera, annotations
// and settings it is given and draws nothing. A tap is handed to the map's click listeners at the
// camera's center, as the view has no projection to map the tapped pixel.
package com.mapbox.maps;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A map view.
 */
public class MapView extends View {
    private final MapboxMap mapboxMap = new MapboxMap();
    private final Map<Class<?>, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        super(context);
        setOnClickListener(v -> mapboxMap.click());
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /**
     * This view's plugin of the given type (annotations, scale bar, gestures), made on first use.
     */
    public <T> T getPlugin(Class<T> type, Supplier<T> create) {
        // Plugins here are keyed by class and made by the caller's supplier. Mapbox's MapView
        // looks them up by string id and gives null when one is absent.
        Object plugin = plugins.get(type);
        if (plugin == null) {
            plugin = create.get();
            plugins.put(type, plugin);
        }
        return type.cast(plugin);
    }
}
