/*
 * Holds a user's global calendar settings, decoded from a JSON response whose upper-case keys map
 * to these fields.
 */
package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActCalendarGlobalSettingR001(
    @SerialName("USER_ID") val userId: String = "",
    @SerialName("GMT_TIME") val gmtTime: String = "",
    @SerialName("CURRENT_CALENDAR_VIEW") val currentCalendarView: String = "",
    @SerialName("DEFAULT_CALENDAR_ID") val defaultCalendarId: String = "",
)
