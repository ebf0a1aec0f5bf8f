package com.data.remote.dto.gpt

import com.brilalin.bizplay.collabo.participant.Participant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Users recommended as workers (or attendees) of a post. A missing key yields "" or no users.
 */
@Serializable
data class ResponseActWorkerRecommend(
    @SerialName("USER_REC")
    val userRecord: List<UserRecord> = listOf()
) {
    /**
     * All fields are text, and each is "" when its key is absent.
     */
    @Serializable
    data class UserRecord(
        @SerialName("USER_ID")
        val userId: String = "",
        @SerialName("FLNM")
        val flnm: String = "",
        @SerialName("PRFL_PHTG")
        val prflPhtg: String = "",
        @SerialName("CMNM")
        val cmnm: String = "",
        @SerialName("DVSN_NM")
        val dvsnNm: String = "",
        @SerialName("JBCL_NM")
        val jbclNm: String = "",
        @SerialName("EML")
        val eml: String = "",
        @SerialName("CLPH_NO")
        val clphNo: String = ""
    )
}

/**
 * A recommended user as a participant item: not selected yet, and marked as recommended.
 */
fun ResponseActWorkerRecommend.UserRecord.toParticipant(): Participant {
    // Fields copy one to one by name, and no value is checked or changed.
    return Participant().apply {
        PRFL_PHTG = this@toParticipant.prflPhtg
        CMNM = this@toParticipant.cmnm
        DVSN_NM = this@toParticipant.dvsnNm
        FLNM = this@toParticipant.flnm
        EML = this@toParticipant.eml
        CLPH_NO = this@toParticipant.clphNo
        USER_ID = this@toParticipant.userId
        JBCL_NM = this@toParticipant.jbclNm

        // Every item built here starts unselected and always has IS_AI_RECOMMEND set to true.
        isSelected = false
        IS_AI_RECOMMEND = true
    }
}
