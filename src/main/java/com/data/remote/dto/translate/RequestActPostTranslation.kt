/*
 * Gson request body for a post translation; unlike the comment request it carries no remark number
 * or offset.
 */
package com.data.remote.dto.translate

import com.google.gson.annotations.SerializedName

data class RequestActPostTranslation(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("TARGET_LANGUAGE")
    val targetLanguage: String = ""
) {
    /**
     * Declared outside the constructor, so callers cannot override it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_POST_TRANSLATION"
}
