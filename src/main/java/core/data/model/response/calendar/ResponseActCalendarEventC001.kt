/*
 * kotlinx.serialization decodes a reply carrying only EVENT_SRNO, which falls back to an empty
 * string when absent.
 */
package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActCalendarEventC001(
    @SerialName("EVENT_SRNO")
    val eventSrno: String = "",
)
