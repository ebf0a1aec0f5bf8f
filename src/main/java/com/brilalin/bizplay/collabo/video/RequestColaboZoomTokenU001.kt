/*
 * Same eight Gson-mapped fields as the Webex token U001 request, for Zoom, except VC_TTL is
 * optional.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestColaboZoomTokenU001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_TTL")
    val vcTtl: String? = null,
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
     * Constant and outside the constructor, so equals ignores it.
     */
    val apiKey: String = "COLABO_ZOOM_TOKEN_U001"
}
