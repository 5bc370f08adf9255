// Stand-in for the Mapbox Maps SDK v10 annotation plugin (not served here), used by
// views/EventLocationView. Kotlin for the `mapView.annotations` extension. The map view keeps its
// annotation managers, and each manager the annotations made on it; nothing is drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

/**
 * A map view's annotation managers.
 */
class AnnotationPlugin {
    val managers = mutableListOf<AnnotationManager<*>>()
}

/**
 * Keeps annotations of one kind; each annotation is kept as the options it was made from.
 */
class AnnotationManager<T> {
    val annotations = mutableListOf<T>()

    /**
     * Returns the options themselves, where the SDK returns a new annotation drawn on the map.
     */
    fun create(options: T): T {
        annotations.add(options)
        return options
    }

    fun deleteAll() {
        annotations.clear()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin(AnnotationPlugin::class.java) { AnnotationPlugin() }
