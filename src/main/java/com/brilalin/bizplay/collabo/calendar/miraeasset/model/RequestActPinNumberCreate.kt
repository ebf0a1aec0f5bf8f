/*
 * Request body of six strings; Gson writes each property under the upper-case JSON key given in
 * its annotation.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActPinNumberCreate(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("APP_ID")
    val appId: String,

    @SerializedName("DEVICE_ID")
    val deviceId: String,

    @SerializedName("GUBUN")
    val gubun: String,

    @SerializedName("VAL")
    val `val`: String
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, but Gson
     * still serializes it as apiKey.
     */
    val apiKey: String = "ACT_NUMBER_CHECK_C001"
}
