/*
 * Decodes the LLM_REC array into recent-search items; a missing key yields an empty list.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseLLMPromptTaskFilterRecentSearchWord(
    @SerialName("LLM_REC")
    val recentSearchRec: List<PromptRecentSearchRec> = emptyList(),
)
