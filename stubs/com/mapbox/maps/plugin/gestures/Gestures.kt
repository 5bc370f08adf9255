// Stand-in for the Mapbox Maps SDK v10 gestures plugin (not served here), used by
// utils/MapBoxUtils and views/EventLocationView. Kotlin for the `mapView.gestures` and
// `addOnMapClickListener` and `removeOnMapClickListener` extensions and the plugin's flag properties. The flags are kept; the view
// draws no map to pan or zoom. Taps reach the click listeners through MapView.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

/**
 * A map view's gesture settings; every gesture starts enabled.
 */
class GesturesPlugin {
    /**
     * Setting these changes nothing here, unlike the SDK, where they turn map gestures on and off.
     */
    var rotateEnabled = true
    var pinchToZoomEnabled = true
    var scrollEnabled = true
    var simultaneousRotateAndPinchToZoomEnabled = true
    var pitchEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var quickZoomEnabled = true
    var pinchToZoomDecelerationEnabled = true
    var rotateDecelerationEnabled = true
    var scrollDecelerationEnabled = true
    var increaseRotateThresholdWhenPinchingToZoom = true
    var increasePinchToZoomThresholdWhenRotating = true
    var pinchScrollEnabled = true
}

/**
 * Hears taps on the map; returning true consumes the tap.
 */
fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin(GesturesPlugin::class.java) { GesturesPlugin() }

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.remove(listener)
}
