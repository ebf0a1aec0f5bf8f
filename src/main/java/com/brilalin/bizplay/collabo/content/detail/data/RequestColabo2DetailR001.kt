/*
 * Detail request like the chat and opinion ones, plus a SEARCH_DAY field; none of the four fields
 * has a default.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2DetailR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("SEARCH_DAY")
    val searchDay: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String
) {

    val apiKey: String = "COLABO2_DETAIL_R001"


}
