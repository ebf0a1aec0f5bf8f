/*
 * Describes a Gson request body that sends its properties under upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2C105(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String,
    @SerializedName("HIDDEN_YN")
    var hiddenYn: String,
){
    /**
     * This sits outside the constructor, so equals and copy ignore it, but Gson still sends it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_C105"
}
