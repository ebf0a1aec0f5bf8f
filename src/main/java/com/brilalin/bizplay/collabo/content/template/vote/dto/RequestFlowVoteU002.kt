/*
 * Request body for the FLOW_VOTE_U002 call, holding only the user, timestamp and vote serial
 * fields.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

data class RequestFlowVoteU002(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VOTE_SRNO")
    val voteSrno: String
) {
    val apiKey: String = "FLOW_VOTE_U002"
}
