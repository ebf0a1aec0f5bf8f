package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * U005 응답 DTO — RESULT_CD 반환.
 */
@Serializable
data class ResponseColabo2ChatSendienceU005(
    @SerialName("RESULT_CD")
    val resultCd: String = ""
)
