/*
 * Flat Gson request body with one optional field, sent as an empty string when unset, plus a
 * constant API_KEY.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamU102(
    @SerializedName("USER_ID") var userId : String,
    @SerializedName("RGSN_DTTM") var rgsnDttm : String,
    @SerializedName("COLABO_SRNO") var colaboSrno: String = ""
) {
    @SerializedName("API_KEY") val apiKey : String = "COLABO2_ALAM_U102"
}
