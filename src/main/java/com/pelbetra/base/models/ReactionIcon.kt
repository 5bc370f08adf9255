/*
 * A reaction icon: a position plus an asset map of URLs.
 */
package com.pelbetra.base.models

import java.util.HashMap

class ReactionIcon : Model() {

    var position: Int = 0
    var asset: Map<String, String> = HashMap()

    fun getStandardResolution(): String? {
        // Null when the map has no standard_resolution key.
        return asset["standard_resolution"]
    }
}
