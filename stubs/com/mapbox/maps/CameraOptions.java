// Stand-in for the Mapbox Maps SDK v10 (not served here), used by views/EventLocationView.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Where the camera looks; null values are left unset.
 */
public class CameraOptions {
    private final Point center;
    private final Double zoom;

    private CameraOptions(Point center, Double zoom) {
        this.center = center;
        this.zoom = zoom;
    }

    public Point getCenter() {
        return center;
    }

    public Double getZoom() {
        return zoom;
    }

    /**
     * This builder sets only center and zoom, while the Mapbox builder also sets padding, anchor,
     * bearing and pitch.
     */
    public static class Builder {
        private Point center;
        private Double zoom;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(center, zoom);
        }
    }
}
