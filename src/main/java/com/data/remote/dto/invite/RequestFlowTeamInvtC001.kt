/*
 * Holds the team-invite request: user, registration time and a list of e-mail entries, which Gson
 * writes as an array under EML_REC.
 */
package com.data.remote.dto.invite

import com.google.gson.annotations.SerializedName

/**
 * FLOW_TEAM_INVT_C001 요청
 *
 * API: FLOW_TEAM_INVT_C001
 */
data class RequestFlowTeamInvtC001(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("EML_REC")
    val emlRec: List<InvtEmail>
) {
    val apiKey: String = "FLOW_TEAM_INVT_C001"

    /**
     * Each entry becomes one object with a single EML key.
     */
    data class InvtEmail(
        @SerializedName("EML")
        val eml: String
    )
}
