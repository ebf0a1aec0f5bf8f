/*
 * Gson request body carrying context text and a target language for the foreign-language-exist
 * action.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * userId and rgsnDttm have no defaults, so callers must pass them.
 */
data class RequestActForeignLanguageExist(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("CONTEXT") val context: String = "",
    @SerializedName("TARGET_LANGUAGE") val targetLanguage: String = ""
) {
    val apiKey: String = "ACT_FOREIGN_LANGUAGE_EXIST"
}
