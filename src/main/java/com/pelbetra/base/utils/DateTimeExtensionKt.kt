/*
 * Extension functions that format a Joda DateTime as relative text or as a short clock time.
 */
package com.pelbetra.base.utils

import java.text.DateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.ocpsoft.prettytime.PrettyTime

fun DateTime.toRelative(pt: PrettyTime = PrettyTime()): String {
    return pt.format(this.toDate())
}

/**
 * The default formatter shows only the time of day, without the date.
 */
fun DateTime.toShort(df: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())): String {
    return df.format(this.toDate())
}
