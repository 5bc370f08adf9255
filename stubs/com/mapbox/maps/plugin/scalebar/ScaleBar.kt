// Stand-in for the Mapbox Maps SDK v10 scale bar plugin (not served here), used by
// utils/MapBoxUtils. Kotlin for the `mapView.scalebar` extension and the
// `updateSettings { enabled = false }` block. The settings are kept; nothing is drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarSettings {
    /**
     * Only kept here, while the SDK shows or hides the bar.
     */
    var enabled = true
}

class ScaleBarPlugin {
    val settings = ScaleBarSettings()

    fun updateSettings(block: ScaleBarSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.scalebar: ScaleBarPlugin
    get() = getPlugin(ScaleBarPlugin::class.java) { ScaleBarPlugin() }
