/*
 * Zoom token D001 request: three strings Gson writes under their upper-case keys.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestColaboZoomTokenD001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_SRNO")
    val vcSrno: String
) {
    /**
     * Not a constructor parameter, so copy() keeps the same value.
     */
    val apiKey: String = "COLABO_ZOOM_TOKEN_D001"
}
