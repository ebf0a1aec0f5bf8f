/*
 * Deserializes an edit response's event ID from EVENT_ID, using the empty default when the key is
 * absent.
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResponseGCalendarEventEdit(
    @SerialName("EVENT_ID")
    val eventId: String = ""
)
