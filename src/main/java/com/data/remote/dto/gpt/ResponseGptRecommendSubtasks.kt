/*
 * Serializable holders for a GPT subtask recommendation reply: an outer PROMPT string, a plain
 * output string, and each subtask's name, deadline and priority.
 */
package com.data.remote.dto.gpt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGptRecommendSubtasks(
    @SerialName("PROMPT") val prompt: String = ""
) {
    @Serializable
    data class PromptOutput(
        val output: String = ""
    )
    /**
     * Keys missing from the JSON fall back to empty strings and a priority of 0.
     */
    @Serializable
    data class SubtaskPromptResponse(
        @SerialName("task_name") val taskName: String = "",
        @SerialName("task_deadline") val taskDeadline: String = "",
        @SerialName ("task_priority") val taskPriority: Int = 0
    )
}
