// Stand-in for the Mapbox Maps SDK v10 (not served here), used by views/EventLocationView and
// utils/MapBoxUtils (see MapView).
package com.mapbox.maps;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its style and camera, and who hears taps on it.
 */
public class MapboxMap {
    private String styleUri;
    private CameraOptions camera = new CameraOptions.Builder().build();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();

    /**
     * Only keeps the URI, unlike the Mapbox SDK, which also loads and applies the style.
     */
    public void loadStyleUri(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleUri() {
        return styleUri;
    }

    /**
     * Moves the camera; values the options leave out keep their current ones.
     */
    public void setCamera(CameraOptions options) {
        camera = new CameraOptions.Builder()
                .center(options.getCenter() != null ? options.getCenter() : camera.getCenter())
                .zoom(options.getZoom() != null ? options.getZoom() : camera.getZoom())
                .build();
    }

    public CameraOptions getCamera() {
        return camera;
    }

    /**
     * The listeners of plugin.gestures.addOnMapClickListener.
     */
    public List<OnMapClickListener> getClickListeners() {
        return clickListeners;
    }

    /**
     * Hands a tap at the camera's center to the listeners until one consumes it.
     */
    void click() {
        Point point = camera.getCenter();
        if (point == null) {
            return;
        }
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }
}
