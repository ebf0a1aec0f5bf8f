/*
 * Request body for translating an action reply, which Gson writes under the upper-case keys below.
 */
package com.data.remote.dto.translate

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so any field a caller omits is still sent, with an
 * empty value.
 */
data class RequestActReplyTranslation(
    @SerializedName("USER_ID")
    val userId: String = "",                               // 사용자ID
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",                             // 등록일자
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",                           // 콜라보순번
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",                      // 콜라보댓글순번
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",                     // 콜라보대댓글순번
    @SerializedName("REPLY_SRNO")
    val replySrno: String = "",                             // 리플순번
    @SerializedName("TARGET_LANGUAGE")
    val targetLanguage: String = "",                           // 타켓언어
) {
    /**
     * Declared in the body, so callers cannot set it and equals/copy ignore it, yet Gson still
     * writes this backing field.
     */
    @SerializedName("API_KEY")
    val apiKey = "ACT_REPLY_TRANSLATION"             // 액션 구분
}
