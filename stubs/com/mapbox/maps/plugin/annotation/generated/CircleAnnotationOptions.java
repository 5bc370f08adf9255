// Stand-in for the Mapbox Maps SDK v10 annotation plugin (not served here), used by
// views/EventLocationView.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

/**
 * A circle: its center point, radius (pixels) and color.
 */
public class CircleAnnotationOptions {
    private Point point;
    private Double circleRadius;
    private Integer circleColor;

    public CircleAnnotationOptions withPoint(Point point) {
        this.point = point;
        return this;
    }

    public CircleAnnotationOptions withCircleRadius(double circleRadius) {
        this.circleRadius = circleRadius;
        return this;
    }

    public CircleAnnotationOptions withCircleColor(int circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public Point getPoint() {
        return point;
    }

    public Double getCircleRadius() {
        return circleRadius;
    }

    public Integer getCircleColor() {
        return circleColor;
    }
}
