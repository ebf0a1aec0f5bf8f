/*
 * Gson request body for a comment translation, serialized with uppercase keys and a fixed API_KEY.
 */
package com.data.remote.dto.translate

import com.google.gson.annotations.SerializedName

/**
 * Arguments default to empty strings except offset, which defaults to "1".
 */
data class RequestActCommentTranslation(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("SRCH_COLABO_REMARK_SRNO")
    val srchColaboRemarkSrno: String = "",
    @SerializedName("OFFSET")
    val offset: String = "1",
    @SerializedName("TARGET_LANGUAGE")
    val targetLanguage: String = ""
) {
    /**
     * Body property, so equals and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_COMMENT_TRANSLATION"
}
