/*
 * Request model sending user ID, timestamp and division code under upper-case JSON keys, plus a
 * fixed key.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestKrxMenuCntInfmR001(

    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("DVSN_CD")
    var dvsnCd: String
){
    /**
     * Outside the constructor, so equality and copy ignore it.
     */
    val apiKey = "KRX_MENUCNT_INFM"
}
