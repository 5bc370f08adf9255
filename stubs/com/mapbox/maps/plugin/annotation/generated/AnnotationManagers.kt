// Stand-in for the Mapbox Maps SDK v10 annotation plugin (not served here), used by
// views/EventLocationView. Kotlin for the manager-making extensions on the annotation plugin.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun AnnotationPlugin.createPointAnnotationManager(): AnnotationManager<PointAnnotationOptions> =
    AnnotationManager<PointAnnotationOptions>().also { managers.add(it) }

fun AnnotationPlugin.createCircleAnnotationManager(): AnnotationManager<CircleAnnotationOptions> =
    AnnotationManager<CircleAnnotationOptions>().also { managers.add(it) }
