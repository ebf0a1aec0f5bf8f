/*
 * Decodes a SOURCE_LANGUAGE response field into sourceLanguage, which stays empty when the key is
 * missing.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseDetectLanguage(
    @SerialName("SOURCE_LANGUAGE") val sourceLanguage: String = ""
)
