/*
 * Describes the decoded shape of a calendar list response: a wrapper holding records under
 * "CALENDAR_REC", each record's fields read from upper-case keys.
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGCalendarCalendarList(
    @SerialName("CALENDAR_REC") val calendarRec: List<GCalendarItem>,
) {
    /**
     * Flags arrive as strings, not booleans; only id is required, and any absent key falls back to
     * its default, such as "N" or "false".
     */
    @Serializable
    data class GCalendarItem(
        @SerialName("CALENDAR_ID") val id: String,
        @SerialName("CALENDAR_NAME") val name: String = "",
        @SerialName("BG_COLOR") val color: String = "",
        @SerialName("PRIMARY") val primary: String = "",
        @SerialName("IS_MINE") val isMine: String = "N",
        @SerialName("SELECTED_YN") val selectedYn: String = "N",
        @SerialName("HAS_EDIT_PERMISSION") val hasEditPermission: String = "false"
    )
}
