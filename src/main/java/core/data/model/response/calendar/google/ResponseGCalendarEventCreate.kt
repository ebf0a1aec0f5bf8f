/*
 * Deserializes the created event's ID from the EVENT_SRNO key of a create response.
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGCalendarEventCreate(
    @SerialName("EVENT_SRNO")
    val eventId: String
)
