/*
 * Request body for the FLOW_VOTER_C001 call, carrying the user, timestamp and vote serial along
 * with a list of vote item serials.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

data class RequestFlowVoterC001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VOTE_SRNO")
    val voteSrno: String,
    @SerializedName("VOTE_LIST_REC")
    val voteListRec: List<VoteListRec>,
) {
    /**
     * Each serial is wrapped so it serializes as an object with a VOTE_LIST_SRNO key, not as a
     * bare string.
     */
    data class VoteListRec(
        @SerializedName("VOTE_LIST_SRNO")
        val voteListSrno: String
    )

    val apiKey: String = "FLOW_VOTER_C001"
}
