/*
 * Gson-mapped request parameters; only userId and rgsnDttm lack defaults, and the three others
 * start empty.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

data class RequestFlowDvsnR002(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("SRCH_WD") val srchWd: String = "",
    @SerializedName("PG_NO") val pgNo: String = "",
    @SerializedName("PG_PER_CNT") val pgPerCnt: String = "",
){
    /**
     * Not a constructor parameter, so copy() cannot change it.
     */
    val apiKey = "FLOW_DVSN_R002"
}
