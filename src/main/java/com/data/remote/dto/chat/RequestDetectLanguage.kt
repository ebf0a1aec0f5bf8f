/*
 * CNTN defaults to empty, so a request can be built from user ID and timestamp alone.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * 언어 감지 API 요청 DTO
 * API: DETECT_LANGUAGE
 */
data class RequestDetectLanguage(
    @SerializedName("USER_ID")
    val userId: String,
    
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    
    @SerializedName("CNTN")
    val cntn: String = ""
) {
    /**
     * Outside the constructor, so data-class equality ignores it.
     */
    val apiKey: String = "DETECT_LANGUAGE"
}
