/*
 * Decodes the PROMPT text and PROMPT_LOG_SRNO field as strings; either key may be absent from the
 * payload.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseSrnosPrompt(
    @SerialName("PROMPT")
    val prompt: String = "",
    @SerialName("PROMPT_LOG_SRNO")
    val promptLogSrno: String = "",
)
