/*
 * Models the JSON reply of a voting-status request as data classes that Gson fills by matching
 * each uppercase key in @SerializedName to a property. The top level holds a result code, a result
 * message and a list of status entries. Each entry lists members who have not voted, plus the vote
 * options, and each option lists its own voters. Counts arrive as strings and must be parsed
 * before any arithmetic.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Extends BaseGlobalResponse, and respData is a mutable ArrayList, unlike the read-only List used
 * for the nested records.
 */
data class ResponseFlowVotingStatusR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseFlowVotingStatusR001Data>,
) : BaseGlobalResponse() {
    /**
     * nextYn stays a raw string, and neither count is checked against the size of its record list.
     */
    data class ResponseFlowVotingStatusR001Data (
        @SerializedName("NEXT_YN")
        val nextYn: String,
        @SerializedName("NON_PARTICIPANT_CNT")
        val nonParticipantCnt: String,
        @SerializedName("NON_PARTICIPANT_REC")
        val nonParticipantRec: List<NonParticipantRec>,
        @SerializedName("PARTICIPANT_CNT")
        val participantCnt: String,
        @SerializedName("VOTE_LIST_REC")
        val voteListRec: List<VoteListRec>
    ) {
        /**
         * Uses the same keys as ParticipantRec, but here dvsnCd is non-null while userNm may be
         * null.
         */
        data class NonParticipantRec(
            @SerializedName("CMNM")
            val cmnm: String,
            @SerializedName("DVSN_CD")
            val dvsnCd: String,
            @SerializedName("DVSN_NM")
            val dvsnNm: String?,
            @SerializedName("JBCL_NM")
            val jbclNm: String?,
            @SerializedName("PROFILE_URL")
            val profileUrl: String?,
            @SerializedName("RSPT_CD")
            val rsptCd: String?,
            @SerializedName("RSPT_NM")
            val rsptNm: String?,
            @SerializedName("USER_ID")
            val userId: String,
            @SerializedName("USER_NM")
            val userNm: String?
        )

        data class VoteListRec(
            @SerializedName("COUNT")
            val count: String,
            @SerializedName("PARTICIPANT_REC")
            val participantRec: List<ParticipantRec>,
            @SerializedName("VOTE_LIST_NAME")
            val voteListName: String
        ) {
            /**
             * One voter under an option, where only cmnm, userId and userNm are declared non-null.
             */
            data class ParticipantRec(
                @SerializedName("CMNM")
                val cmnm: String,
                @SerializedName("DVSN_CD")
                val dvsnCd: String?,
                @SerializedName("DVSN_NM")
                val dvsnNm: String?,
                @SerializedName("JBCL_NM")
                val jbclNm: String?,
                @SerializedName("PROFILE_URL")
                val profileUrl: String?,
                @SerializedName("RSPT_CD")
                val rsptCd: String?,
                @SerializedName("RSPT_NM")
                val rsptNm: String?,
                @SerializedName("USER_ID")
                val userId: String,
                @SerializedName("USER_NM")
                val userNm: String
            )
        }
    }
}
