/*
 * Gson request body with two required values and a fixed API_KEY constant kept outside the
 * constructor.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2SetR101 (
    @SerializedName(value="USER_ID")
    val userId : String,
    @SerializedName(value="RGSN_DTTM")
    val rgsnDttm : String,
){
    @SerializedName(value="API_KEY")
    val apiKey : String = "COLABO2_SET_R101"
}
