/*
 * Counts of completed items out of a total.
 */
package com.pelbetra.base.models

data class Progress(
        var total: Int = 0,
        var completed: Int = 0
) {

    fun getProgress(): Float {
        // A zero total returns 0 rather than dividing; otherwise 3 of 4 gives 0.75.
        if (total == 0)
            return 0f
        return completed.toFloat() / total.toFloat()
    }
}
