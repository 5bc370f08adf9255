/*
 * Formats a duration as a clock-style string and the time elapsed since a date as a short
 * localized label taken from string resources. Both are stateless companion functions.
 */
package com.pelbetra.base.utils

import android.content.Context
import com.pelbetra.base.R
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class TimeUtils {
    companion object {
        /**
         * The period is first truncated to whole seconds and then split. Hours appear only when
         * nonzero and are not padded, while minutes and seconds are padded to two digits. For
         * example, 3725 seconds gives 1:02:05 and 65 seconds gives 01:05.
         */
        fun formatTimerStringFromSeconds(period: Long, timeUnit: TimeUnit = TimeUnit.SECONDS): String {
            val seconds = timeUnit.toSeconds(period)
            val hours = (seconds / (60 * 60))
            val minutes = (seconds / 60) % 60
            val remainingSeconds = seconds % 60
            return (when {
                hours > 0 -> "$hours:"
                else -> ""
            }) + (when {
                minutes > 9 -> "$minutes:"
                else -> "0$minutes:"
            }) + (when {
                remainingSeconds > 9 -> "$remainingSeconds"
                else -> "0$remainingSeconds"
            })
        }

        fun formatShortTimeAgo(context: Context, date: DateTime): String {
            // A date in the future makes this negative, so every test below fails and the result
            // is the "now" label.
            val millis = DateTime.now().millis - date.millis
            // Years and months use fixed 365 and 30 day lengths, and the first nonzero unit from
            // the largest wins. For example, 40 days gives 1 month and 20 days gives 2 weeks.
            val years = TimeUnit.MILLISECONDS.toDays(millis) / 365
            val months = TimeUnit.MILLISECONDS.toDays(millis) / 30
            val weeks = TimeUnit.MILLISECONDS.toDays(millis) / 7
            val days = TimeUnit.MILLISECONDS.toDays(millis)
            val hours = TimeUnit.MILLISECONDS.toHours(millis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            return when {
                years > 0 -> {
                    context.getString(R.string.time_utils_short_format_years, years)
                }
                months > 0 -> {
                    context.getString(R.string.time_utils_short_format_months, months)
                }
                weeks > 0 -> {
                    context.getString(R.string.time_utils_short_format_weeks, weeks)
                }
                days > 0 -> {
                    context.getString(R.string.time_utils_short_format_days, days)
                }
                hours > 0 -> {
                    context.getString(R.string.time_utils_short_format_hours, hours)
                }
                minutes > 0 -> {
                    context.getString(R.string.time_utils_short_format_minutes, minutes)
                }
                else -> context.getString(R.string.time_utils_short_format_now)
            }
        }
    }

}
