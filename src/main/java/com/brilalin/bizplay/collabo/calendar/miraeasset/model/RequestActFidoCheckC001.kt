/*
 * Request that sends a FIDO public key for a user, app and device; each field maps to an
 * upper-case JSON key.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * FIDO 공개키 전송
 */
data class RequestActFidoCheckC001(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName(value = "APP_ID")
    val appId: String,
    @SerializedName(value = "DEVICE_ID")
    val deviceId: String,
    @SerializedName(value = "GUBUN")
    val gubun: String,
    @SerializedName(value = "PUBLIC_KEY")
    val publicKey: String
) {
    /**
     * Fixed per class and declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val apiKey: String = "ACT_FIDO_CHECK_C001"
}
