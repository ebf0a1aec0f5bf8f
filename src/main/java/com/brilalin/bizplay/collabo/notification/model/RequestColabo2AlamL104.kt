/*
 * Flat Gson request body; every value is a string, and both optional fields default to empty
 * strings.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamL104(
    @SerializedName("USER_ID") var userId : String,
    @SerializedName("RGSN_DTTM") var rgsnDttm : String,
    @SerializedName("PG_PER_CNT") var pgPerCnt : String,
    @SerializedName("PG_NO") var pgNo : String,

    // Optional
    @SerializedName("COLABO_SRNO") var colaboSrno: String = "",
    @SerializedName("MORE_YN") var moreYn: String = "",
) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    @SerializedName("API_KEY") val apiKey : String = "COLABO2_ALAM_L104"
}
