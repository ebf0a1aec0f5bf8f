/*
 * Maps a serialized time-zone list: the ZONE key fills zones, and a missing ZONE leaves an empty
 * list.
 */
package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable response holding a list of time zones.
 */
@Serializable
data class ResponseCalendarTimeZoneR001(
    @SerialName("ZONE")
    val zones: List<TimeZone> = emptyList()
) {
    /**
     * Every field defaults to an empty string, so an entry lacking GMT, TEXT, VALUE or REGION
     * still decodes rather than failing.
     */
    @Serializable
    data class TimeZone(
        @SerialName("GMT")
        val gmt: String = "",
        
        @SerialName("TEXT")
        val text: String = "",
        
        @SerialName("VALUE")
        val value: String = "",
        
        @SerialName("REGION")
        val region: String = ""
    )
}
