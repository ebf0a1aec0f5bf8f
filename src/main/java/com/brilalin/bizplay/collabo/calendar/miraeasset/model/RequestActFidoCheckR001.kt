/*
 * Biometric check request: a plain text and its cipher text, sent with the same user, app, device
 * and GUBUN fields as the public-key request.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * 생체인증 검증
 */
data class RequestActFidoCheckR001(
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
    @SerializedName(value = "PLAIN_TEXT")
    val plainText: String,
    @SerializedName(value = "CIPHER_TEXT")
    val cipherText: String
) {
    /**
     * Constant per class; as a body property it is no constructor parameter, so callers cannot set
     * it.
     */
    val apiKey: String = "ACT_FIDO_CHECK_R001"
}
