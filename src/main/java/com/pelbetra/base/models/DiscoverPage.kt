/*
 * Mutable discover page entry defaulting to position zero, empty key, not hidden.
 */
package com.pelbetra.base.models

class DiscoverPage {
    var position: Int = 0
    var key: String = ""
    var hidden: Boolean = false
}
