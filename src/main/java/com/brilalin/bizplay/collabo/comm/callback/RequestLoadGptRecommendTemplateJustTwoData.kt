/*
 * Holds USER_ID, RGSN_DTTM and LANG for Gson; the first two default to empty and LANG to "kr".
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class RequestLoadGptRecommendTemplateJustTwoData(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("LANG")
    val lang: String = "kr"
)
