package com.pelbetra.base.utils

import org.joda.time.DateTime

object DateUtils {

    enum class Tense {
        PAST, PRESENT, FUTURE
    }

    /**
     * Get the provided start and end date's tense (past, future, or present)
     */
    fun getTense(startDate: DateTime, endDate: DateTime): Tense {
        // Both bounds are exclusive, so a time equal to startDate or endDate counts as PRESENT.
        val now = DateTime.now()
        return when {
            // Checked first, so if startDate is after endDate a time between them is FUTURE.
            now.isBefore(startDate) -> Tense.FUTURE
            now.isAfter(endDate) -> Tense.PAST
            else -> Tense.PRESENT
        }
    }

}
