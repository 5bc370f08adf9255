package com.pelbetra.base.network

import java.util.concurrent.TimeUnit

/**
 * Number of milliseconds after which an upload is considered abandoned.
 */
internal object AbandonedAfter : () -> Int {
    override fun invoke(): Int {
        // Six hours is 21,600,000 ms, well inside the Int range, so the toInt call cannot
        // overflow.
        return TimeUnit.HOURS.toMillis(6).toInt()
    }
}
