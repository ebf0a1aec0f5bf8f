/*
 * Serializable response model of a team's pending join requests; each entry converts into an
 * AwaitingApprovalData item using a time string the caller supplies.
 */
package com.data.remote.dto.invite

import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON lacking a key still decodes; joinCnt stays a String.
 */
@Serializable
data class ResponseFlowJoinR001(
    @SerialName("TEAM_NM")
    val teamNm: String = "",
    @SerialName("JOIN_CNT")
    val joinCnt: String = "",
    @SerialName("JOIN_REC")
    val joinRec: List<ResponseFlowJoinR001Data> = emptyList()
) {

    @Serializable
    data class ResponseFlowJoinR001Data(
        @SerialName("RCVR_USER_ID")
        var rcvrUserId: String = "",
        @SerialName("FLNM")
        var flnm: String = "",
        @SerialName("PRFL_PHTG")
        var prflPhtg: String = "",
        @SerialName("REQ_DTTM")
        var reqDttm: String = ""
    ){
        /**
         * Uses the caller's convertReqDttm in place of reqDttm; the other fields pass
         * positionally.
         */
        fun toAwaitingApprovalData(convertReqDttm: String) = AwaitingApprovalData(rcvrUserId, flnm, prflPhtg, convertReqDttm)
    }

}
