/*
 * Holds an attendee for the UI and converts it back to the domain attendee entity.
 */
package com.dorroro.calendar.event.common.model

import androidx.compose.runtime.Immutable
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType

@Immutable
data class Attendee(
    val type: AttendeeType = AttendeeType.ID,
    val userId: String,
    val name: String,
    val profileUrl: String,
    val status: AttendanceStatus = AttendanceStatus.NULL,
    val isHost: Boolean = false,
    val email: String = "",
) {
    /**
     * The entity keeps a single identifier: userId for ID attendees and email for any other type.
     * Status is not carried over.
     */
    internal fun toDomain() = AttendeeEntity(
        type = type,
        info = if (type == AttendeeType.ID) userId else email,
        name = name,
        profileUrl = profileUrl,
        isHost = isHost,
    )
}
