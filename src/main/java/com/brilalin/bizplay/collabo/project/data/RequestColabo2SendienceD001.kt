/*
 * Request body that Gson serializes under upper-case keys; every field defaults to empty, so
 * instances can be filled in field by field.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2SendienceD001 (
    @SerializedName(value="USER_ID")
    var userId : String = "",
    @SerializedName(value="RGSN_DTTM")
    var rgsnDttm : String = "",
    @SerializedName(value="RCVR_USER_ID")
    var rcvrUserId : String = "",
    @SerializedName(value="RCVR_GB")
    var rcvrGb : String = "",
    @SerializedName(value="COLABO_SRNO")
    var colaboSrno : String = "",
    @SerializedName(value="ENCRYPT_YN")
    var encryptYn : String = "",
    @SerializedName(value="TOKEN")
    var token : String? = "",
){
    /**
     * Declared in the body, so this fixed key stays out of the constructor, copy and equals, yet
     * Gson still writes it.
     */
    @SerializedName(value="API_KEY")
    val apiKey : String = "COLABO2_SENDIENCE_D001"
}
