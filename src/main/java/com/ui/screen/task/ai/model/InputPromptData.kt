package com.ui.screen.task.ai.model

import com.google.gson.annotations.SerializedName

/** AI 업무검색 자연어 보내는 Data
 * @property input : 질문 입력값
 */
data class InputPromptData(
    @SerializedName("input")
    val input: String? = ""
)
