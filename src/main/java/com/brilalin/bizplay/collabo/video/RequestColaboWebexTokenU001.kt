/*
 * Gson writes each constructor value under its upper-case key; apiKey names the Webex token call.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestColaboWebexTokenU001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_TTL")
    val vcTtl: String,
    @SerializedName("VC_SRNO")
    val vcSrno: String,
    @SerializedName("VC_START_DTTM")
    val vcStartDttm: String,
    @SerializedName("VC_END_DTTM")
    val vcEndDttm: String,
    @SerializedName("CONF_TIMEZONE")
    val confTimezone: String,
    @SerializedName("TYPE")
    val type: String
) {
    /**
     * Declared in the body, so data-class equals, hashCode and toString ignore it.
     */
    val apiKey: String = "COLABO_WEBEX_TOKEN_U001"
}
