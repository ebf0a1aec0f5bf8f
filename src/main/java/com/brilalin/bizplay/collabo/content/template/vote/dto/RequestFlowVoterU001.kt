/*
 * Holds a vote submission request whose fields Gson writes under uppercase JSON keys; each nested
 * record names one chosen vote item by serial number.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

/**
 * 투표 API 요청 DTO
 */
data class RequestFlowVoterU001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("VOTE_SRNO") val voteSrno: String,
    @SerializedName("VOTE_LIST_REC") val voteListRec : List<VoteListRec>
) {
    /**
     * Fixed in the body, so data-class equals, copy and toString ignore it, and Gson writes it
     * under the key apiKey.
     */
    val apiKey : String = "FLOW_VOTER_U001"

    /**
     * 선택된 투표항목 리스트
     */
    data class VoteListRec(
        @SerializedName("VOTE_LIST_SRNO") val voteListSrno: String
    )
}
