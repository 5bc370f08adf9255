/*
 * Sets up a MapView as a static dark map with no scale bar and no gesture input.
 */
package com.pelbetra.base.utils

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar

object MapBoxUtils {

    fun MapView.prepare() {
        getMapboxMap().loadStyleUri("mapbox://styles/mapbox/dark-v10")
        scalebar.updateSettings {
            enabled = false
        }

        gestures.enableGestureSettings(false)
    }

    /**
     * Sets every gesture and deceleration flag listed to one value, so passing true turns
     * interaction back on after prepare.
     */
    fun GesturesPlugin.enableGestureSettings(enabled: Boolean) {
        rotateEnabled = enabled
        pinchToZoomEnabled = enabled
        scrollEnabled = enabled
        simultaneousRotateAndPinchToZoomEnabled = enabled
        pitchEnabled = enabled
        doubleTapToZoomInEnabled = enabled
        doubleTouchToZoomOutEnabled = enabled
        quickZoomEnabled = enabled
        pinchToZoomDecelerationEnabled = enabled
        rotateDecelerationEnabled = enabled
        scrollDecelerationEnabled = enabled
        increaseRotateThresholdWhenPinchingToZoom = enabled
        increasePinchToZoomThresholdWhenRotating = enabled
        pinchScrollEnabled = enabled
    }

}
