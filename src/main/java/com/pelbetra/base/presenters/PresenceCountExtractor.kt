/*
 * Reads the "count" entry of a presence response, using 0 when absent.
 */
package com.pelbetra.base.presenters

internal object PresenceCountExtractor : (Map<String, Int>) -> Int {
    override fun invoke(m: Map<String, Int>) = m["count"] ?: 0
}
