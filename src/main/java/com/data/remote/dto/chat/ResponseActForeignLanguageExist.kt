package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 외국어 존재 여부 조회 응답.
 */
@Serializable
data class ResponseActForeignLanguageExist(
    @SerialName("SOURCE_LANGUAGE") val sourceLanguage: String = "",
    @SerialName("EXIST_YN") val existYn: String = "",
)
