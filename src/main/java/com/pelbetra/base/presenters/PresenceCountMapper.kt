/*
 * Reads the count entry from a presence response, giving 0 when it is absent.
 */
package com.pelbetra.base.presenters

internal object PresenceCountMapper : (Map<String, Int>) -> Int {
    override fun invoke(m: Map<String, Int>) =
        m.get("count") ?: 0

}
