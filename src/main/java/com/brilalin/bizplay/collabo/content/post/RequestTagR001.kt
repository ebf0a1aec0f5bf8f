/*
 * Gson serializes these values under their SerializedName keys; only srchWd is optional and
 * defaults to an empty string.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.annotations.SerializedName

/**
 * 콘텐츠 조회 RequestParam
 */
data class RequestTagR001(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,

    @SerializedName("SRCH_WD")
    val srchWd: String = ""
) {

    val apiKey: String = "FLOW_TAG_R001"
}
