/*
 * Saeha request body in which CONF_TYPE defaults to COLABO and ROOM_SRNO may be null.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/***
 *** 화상회의 등록
 */
data class RequestSaehaC001(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "CONF_TYPE")
    val confType: String = "COLABO",
    @SerializedName(value = "ROOM_SRNO")
    val roomSrno: String?
) {
    /**
     * Fixed for each instance, unlike CONF_TYPE, which a caller may override.
     */
    val apiKey: String = "SAEHA_API_C001"
}
