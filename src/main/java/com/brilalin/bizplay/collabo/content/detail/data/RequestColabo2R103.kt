/*
 * Three-field request, all required, tagged with key COLABO2_R103, which each instance holds as a
 * constant body property.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2R103(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String
) {
    val apiKey : String = "COLABO2_R103"
}
