/*
 * Gson request body in which type and action have defaults, so callers supply only the user id and
 * timestamp.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

data class RequestLLMPromptTaskFilterRecentSearchWord(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("TYPE") val type: String = "task-filter",
    @SerializedName("ACTION") val action: String = "FIND_LOG"
) {
    /**
     * Fixed key, left out of copy and equals.
     */
    @SerializedName("API_KEY") val apiKey: String = "LLM_AGENT"
}
