/*
 * Gson-mapped request parameters with userId and rgsnDttm required and the four other fields
 * defaulting to empty strings.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

data class RequestFlowDvsnInfmR003(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("USE_INTT_ID") val useInttId: String = "",
    @SerializedName("HGRN_DVSN_CD") val hgrnDvsnCd: String = "",
    @SerializedName("PTL_ID") val ptlId: String = "",
    @SerializedName("CHNL_ID") val chnlId: String = "",
){
    /**
     * Constant per class; as a body property it does not affect equality.
     */
    val apiKey = "FLOW_DVSN_INFM_R003"
}
