package core.data.model.response.attendee

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of company members. A missing key decodes to "" and a missing EMPL_REC to an empty list.
 */
@Serializable
data class ResponseFlowEmplR001(
    @SerialName("NEXT_YN") val nextYn: String = "",
    @SerialName("EMPL_REC") val emplRec: List<EmplRec> = emptyList(),
) {
    @Serializable
    data class EmplRec(
        @SerialName("USER_ID") val userId: String = "",
        @SerialName("FLNM") val flnm: String = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String = "",
        @SerialName("CMNM") val cmnm: String = "",
        @SerialName("DVSN_NM") val dvsnNm: String = "",
        @SerialName("JBCL_NM") val jbclNm: String = "",
        @SerialName("RSPT_NM") val rsptNm: String = "",
    )
}

/**
 * Records map in order with duplicates kept, each tagged AttendeeType.ID, and an empty page yields
 * an empty list; arguments are positional, so their order must match AttendeeEntity's constructor.
 */
fun ResponseFlowEmplR001.toDomain(): List<AttendeeEntity> = this.emplRec.map {
    AttendeeEntity(
            AttendeeType.ID,
            it.userId,
            it.flnm,
            it.prflPhtg,
            it.cmnm,
            it.dvsnNm,
            it.jbclNm,
            it.rsptNm
    )
}
