/*
 * Gson request body that sends the prompt text as PROMPT; only type has a default.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

data class RequestLLMPromptTaskFilterSearchSrnos(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("TYPE") val type: String = "task-filter",
    @SerializedName("PROMPT") val inputPromptString: String
) {
    /**
     * Differs from the LLM_AGENT key sent by the recent-search request.
     */
    @SerializedName("API_KEY") val apiKey: String = "LLM_PROMPT"
}
