/*
 * Turns Joda DateTime values and event codes into display text. The two date methods use ICU
 * skeletons when AndroidUtils.canTarget(N) holds, and Joda or java.text patterns otherwise. They
 * drop the year when the date is in the current year. The other methods map fixed codes to
 * drawable or string resources, giving -1 or an empty string for any other code.
 */
package com.pelbetra.base.utils

import android.content.Context
import android.icu.text.DateIntervalFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.DateInterval
import android.os.Build
import androidx.annotation.DrawableRes
import com.pelbetra.base.R
import java.text.DateFormat
import java.text.FieldPosition
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object EventUtils {

    /**
     * These are ICU skeletons, not literal patterns: the formatter orders the fields for the
     * locale, and j picks that locale's 12- or 24-hour style. Only the long one includes the year.
     */
    private const val dtFormatShort = "MMMd jm"
    private const val dtFormatLong = "yyMd jm"
    /**
     * Formatters are keyed by "locale-skeleton", for example "en_US-MMMd jm", so each pair is
     * built once and reused for the life of the process.
     */
    private val cache: MutableMap<String, DateIntervalFormat> = mutableMapOf()

    fun getDateInterval(startDate: DateTime, endDate: DateTime, locale: Locale = Locale.getDefault()): String {
        return if (AndroidUtils.canTarget(Build.VERSION_CODES.N)) {
            // Only the start date's year is checked, so an interval that starts this year and ends
            // next year still uses the short skeleton.
            val pattern =
                if (DateTime.now().year == startDate.year) {
                    dtFormatShort
                } else {
                    dtFormatLong
                }
            val interval = DateInterval(startDate.millis, endDate.millis)
            // getOrElse does not insert, so the apply block stores the new formatter under the
            // same key.
            val formatter = cache.getOrElse("$locale-$pattern") {
                DateIntervalFormat.getInstance(pattern, locale).apply {
                    cache["$locale-$pattern"] = this
                }
            }
            val sb = StringBuffer("")
            val fieldPos = FieldPosition(0)
            return formatter.format(interval, sb, fieldPos).toString()
        } else {
            // Short date style and long time style, both taken from the device default locale.
            val datePart = DateTimeFormat.patternForStyle("S-", Locale.getDefault())
            val timePart = DateTimeFormat.patternForStyle("-L", Locale.getDefault())
            // Drops seconds and the time zone, so a pattern like "h:mm:ss a z" becomes "h:mm a ",
            // and trim below removes the trailing space.
            val hourMinutePattern = timePart.replace(":ss", "").replace("z", "")
            val startTime = startDate.toString(hourMinutePattern).trim()
            val endTime = endDate.toString(hourMinutePattern).trim()

            // Compares the formatted dates, so two times on the same calendar day print the date
            // once, as in "date, 9:00 AM – 5:00 PM".
            val singleDate = startDate.toString(datePart) == endDate.toString(datePart)
            return if (singleDate) {
                "${startDate.toString(datePart)}, $startTime – $endTime"
            } else {
                "${startDate.toString(datePart)}, $startTime – ${endDate.toString(datePart)}, $endTime"
            }
        }
    }

    /**
     * Formats a single moment with the same year rule as getDateInterval; the fallback uses the
     * short date and time styles for the given locale.
     */
    fun getDate(date: DateTime, locale: Locale = Locale.getDefault()): String {
        return if (AndroidUtils.canTarget(Build.VERSION_CODES.N)) {
            val pattern =
                if (DateTime.now().year == date.year) {
                    dtFormatShort
                } else {
                    dtFormatLong
                }
            SimpleDateFormat.getPatternInstance(pattern, locale).format(date.toDate())
        } else {
            DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.SHORT,
                    locale
            ).format(date.toDate())
        }
    }

    @DrawableRes
    fun getIconForEventType(eventType: String): Int {
        // Returns -1 for unknown types, which is no resource id, so callers must check it before
        // loading a drawable.
        return when (eventType) {
            "meetup" -> R.drawable.ic_meetup
            "live_stream" -> R.drawable.ic_livestream
            "online" -> R.drawable.ic_online
            else -> -1
        }
    }

    fun getLocalizedKeywordForEventType(context: Context, eventType: String): String {
        return when (eventType) {
            "meetup" -> context.getString(R.string.events_meetup)
            "live_stream" -> context.getString(R.string.events_livestream)
            "online" -> context.getString(R.string.events_online)
            else -> ""
        }
    }

    fun getLocalizedKeywordForHostType(context: Context, hostType: String): String {
        return when (hostType) {
            "organizer" -> context.getString(R.string.events_organizer)
            "speaker" -> context.getString(R.string.events_speaker)
            "host" -> context.getString(R.string.events_host)
            "guest" -> context.getString(R.string.events_guest)
            else -> ""
        }
    }

    fun getLocalizedKeywordForAttendeeStatus(context: Context, attendeeStatus: String): String {
        return when (attendeeStatus) {
            "attending" -> context.getString(R.string.events_attending)
            "maybe" -> context.getString(R.string.events_interested)
            "not_attending" -> context.getString(R.string.events_not_attending)
            else -> ""
        }
    }

    fun getLocalizedKeywordForOnlineLocation(context: Context, eventType: String): String {
        // Meetup events share the online location title.
        return when (eventType) {
            "online", "meetup" -> context.getString(R.string.view_event_detail_info_location_online_title)
            "live_stream" -> context.getString(R.string.view_event_detail_info_location_livestream_title)
            else -> ""
        }
    }

}
