/*
 * Read-only contract through which Parcelable types expose live-item text, user details and start
 * time.
 */
package com.pelbetra.base.models

import android.os.Parcelable
import org.joda.time.DateTime

interface LiveDetailable : Parcelable {

    val liveTitle: String

    val liveBody: String

    val liveUserName: String

    val liveUserIcon: String

    val liveStartDate: DateTime

}
