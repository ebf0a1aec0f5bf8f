/*
 * Describes a prompt request whose TYPE defaults to subtask-recommend. PROMPT is typed String and
 * SubtaskPrompt is not a field type of this class, so Gson never nests SubtaskPrompt inside this
 * request.
 */
package com.data.remote.dto.gpt

import com.google.gson.annotations.SerializedName

data class RequestGptRecommendSubtasks(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("TYPE")
    val type: String = "subtask-recommend",
    @SerializedName("PROMPT")
    val prompt: String = "",
) {
    val apiKey: String = "LLM_PROMPT"

    /**
     * Its fields serialize under lowercase snake_case keys, and exclude_task_names is a single
     * String, not a list.
     */
    data class SubtaskPrompt(
        @SerializedName("project_name")
        val projectName: String = "",
        @SerializedName("task_name")
        val taskName: String = "",
        @SerializedName("contents")
        val contents: String = "",
        @SerializedName("exclude_task_names")
        val excludeTaskNames: String = ""
    )
}
