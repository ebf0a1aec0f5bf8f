/*
 * Request body for the FLOW_VOTE_ALERT_C001 call, naming one vote by serial number with the user
 * and registration time.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

data class RequestFlowVoteAlertC001 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VOTE_SRNO")
    val voteSrno: String,
) {
    val apiKey: String = "FLOW_VOTE_ALERT_C001"
}
