package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem

/**
 * AI 추천 결과
 */
data class AiRecommendSubTasks(
    val list : List<SubTaskItem>
) : WriteTaskEvent
