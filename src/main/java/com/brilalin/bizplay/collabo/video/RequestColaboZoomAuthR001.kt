/*
 * Zoom auth request whose three fields Gson writes under their upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestColaboZoomAuthR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VIDEO_ORG")
    val videoOrg: String
) {
    /**
     * Fixed per class; the constructor cannot change it.
     */
    val apiKey: String = "COLABO_ZOOM_AUTH_R001"
}
