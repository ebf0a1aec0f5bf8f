/*
 * Builds a Gson request body from three required constructor fields. A constant API_KEY is
 * declared in the class body.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamL105(
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    var colaboSrno: String,
) {
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ALAM_L105"
}
