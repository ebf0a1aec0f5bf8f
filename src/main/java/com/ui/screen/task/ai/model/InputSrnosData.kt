package com.ui.screen.task.ai.model

import com.google.gson.annotations.SerializedName

/** AI 업무검색 보기 클릭 시 사용되는 srnos Data
 * @property srnos : 채팅 로그 고유번호
 */
data class InputSrnosData(
    @SerializedName("srnos")
    val srnos: List<String>
)
