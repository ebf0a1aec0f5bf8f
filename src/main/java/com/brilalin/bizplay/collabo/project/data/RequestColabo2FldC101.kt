/*
 * Gson request body that carries a user, a timestamp and a COLABO_FLD_NM value, along with a fixed
 * API key.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
 * If icoCode is omitted, ICO_CODE is still sent, as an empty string.
 */
data class RequestColabo2FldC101(

    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("COLABO_FLD_NM")
    var colaboFldNm: String,
    @SerializedName("ICO_CODE")
    var icoCode: String = ""
){
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_FLD_C101"
}
