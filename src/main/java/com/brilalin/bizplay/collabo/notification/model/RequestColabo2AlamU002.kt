/*
 * Flat Gson request body; its three trailing fields default to empty strings, which Gson still
 * writes.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamU002(
    @SerializedName("USER_ID") var userId : String,
    @SerializedName("RGSN_DTTM") var rgsnDttm : String,
    @SerializedName("COLABO_SRNO") var colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO") var colaboCommtSrno: String = "",
    @SerializedName("COLABO_REMARK_SRNO") var colaboRemarkSrno: String = "",
) {
    /**
     * Declared in the class body, so equals, hashCode and copy leave it out.
     */
    @SerializedName("API_KEY") val apiKey : String = "COLABO2_ALAM_U002"
}
