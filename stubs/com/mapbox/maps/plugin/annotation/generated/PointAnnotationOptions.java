// Stand-in for the Mapbox Maps SDK v10 annotation plugin (not served here), used by
// views/EventLocationView.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

/**
 * A pin: its point, icon and icon scale.
 */
public class PointAnnotationOptions {
    private Point point;
    private Bitmap iconImage;
    private Double iconSize;

    public PointAnnotationOptions withPoint(Point point) {
        this.point = point;
        return this;
    }

    public PointAnnotationOptions withIconImage(Bitmap iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public PointAnnotationOptions withIconSize(double iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public Point getPoint() {
        return point;
    }

    public Bitmap getIconImage() {
        return iconImage;
    }

    public Double getIconSize() {
        return iconSize;
    }
}
