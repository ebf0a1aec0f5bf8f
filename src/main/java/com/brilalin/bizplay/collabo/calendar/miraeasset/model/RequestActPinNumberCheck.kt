/*
 * Gson request body whose six required string properties are each written under the upper-case
 * JSON key in its SerializedName.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActPinNumberCheck(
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
     * This is an instance field, so Gson includes it in the serialized body.
     */
    val apiKey="ACT_NUMBER_CHECK_R001"
}
