/*
 * Same six fields and JSON keys as the create request; only the fixed apiKey value differs.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActPinNumberUpdate(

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
     * Not a constructor parameter, so callers cannot change it; Gson sends it under the plain
     * field name.
     */
    val apiKey: String = "ACT_NUMBER_CHECK_U001"
}
