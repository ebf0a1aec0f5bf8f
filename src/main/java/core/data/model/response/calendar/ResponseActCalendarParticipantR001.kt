package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Members who can be invited to a calendar event. A missing key decodes to "".
 */
@Serializable
data class ResponseActCalendarParticipantR001(
    @SerialName("PARTICIPANT_REC") val participantRec: List<Participant> = emptyList(),
) {
    /**
     * Every field is text and defaults to "", so a member without a photo or department reads as
     * an empty string, never null.
     */
    @Serializable
    data class Participant(
        @SerialName("USER_ID") val userId: String = "",
        @SerialName("FLNM") val flnm: String = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String = "",
        @SerialName("CMNM") val cmnm: String = "",
        @SerialName("DVSN_NM") val dvsnNm: String = "",
        @SerialName("JBCL_NM") val jbclNm: String = "",
    )
}
