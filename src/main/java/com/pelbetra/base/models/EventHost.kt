/*
 * Model of one event host whose own name, icon and bio take priority, with the linked user's
 * details used when the host's value is empty.
 */
package com.pelbetra.base.models

import org.joda.time.DateTime

class EventHost : Model() {
    lateinit var eventId: String
    var hostType: String = ""
    var userId: String? = null
    var user: User? = null
    var bio: String? = null
    var name: String? = ""
    var icon: MediaAsset = MediaAsset()
    var position: Int = 0
    var createdAt: DateTime = DateTime.now()
    var updatedAt: DateTime = DateTime.now()

    // An empty name falls back to the linked user's name; a missing name yields "".
    fun getName(withUsername: Boolean = true): String = name?.ifEmpty {
        // With withUsername true, a user named Ana gives "Ana, " followed by her usernameDisplay.
        user?.let { if (withUsername) "${it.name}, ${it.usernameDisplay}" else it.name } ?: ""
    } ?: ""

    /**
     * A null or empty square on the host's icon falls to the user's square icon, and then to "".
     */
    fun getIcon(): String = if (icon.square.isNullOrEmpty()) user?.icon?.square
            ?: "" else icon.square ?: ""

    /**
     * A null or empty bio falls to the user's biography, and then to "".
     */
    fun getBiography() = if (bio.isNullOrEmpty()) user?.biography ?: "" else bio ?: ""
}
