/*
 * Project info request; every field defaults to an empty string, so callers pass only the fields
 * they need by name.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestActProjectInfo(
    @SerializedName("USER_ID")
    val userId : String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("GUBUN")
    val gubun : String = ""
){
    /**
     * Fixed, not settable.
     */
    val apiKey : String = "ACT_PROJECT_INFO"
}
