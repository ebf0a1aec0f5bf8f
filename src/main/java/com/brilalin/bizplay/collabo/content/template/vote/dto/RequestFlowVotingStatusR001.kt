/*
 * Holds a voting-status query request for one vote; the page number and page size go as strings,
 * like every other field.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

/**
 * 투표참여현황 API 요청 DTO
 */
data class RequestFlowVotingStatusR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("VOTE_SRNO") val voteSrno: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("PG_NO") val pgNo: String,
    @SerializedName("PG_PER_CNT") val pgPerCnt: String,
    @SerializedName("VIEW_TYPE") val viewType: String,
    @SerializedName("VOTE_LIST_SRNO") val voteListSrno: String
){
    /**
     * Declared outside the constructor, so it never varies per instance, is not part of equality,
     * and Gson serializes it as apiKey.
     */
    val apiKey : String = "FLOW_VOTING_STATUS_R001"
}
