/*
 * Describes one attendee as a Serializable record; only info and name must be supplied.
 */
package core.model.attendee

import java.io.Serializable

/**
 * status is plain text, not an AttendanceStatus value.
 */
data class AttendeeEntity(
    val type: AttendeeType = AttendeeType.ID,
    val info: String,
    val name: String,
    val profileUrl: String = "",
    val company: String = "",
    val department: String = "",
    val jbcl: String = "",
    val rspt: String = "",
    val status: String = "",
    val isHost: Boolean = false
) : Serializable
