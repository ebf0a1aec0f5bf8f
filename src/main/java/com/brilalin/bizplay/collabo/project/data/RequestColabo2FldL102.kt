/*
 * Gson request body with a user and a timestamp; COLABO_SRNO is optional.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
 * The properties are val, so any change needs copy(), which resets apiKey to its constant.
 */
data class RequestColabo2FldL102(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = ""
) {
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_FLD_L102"
}
