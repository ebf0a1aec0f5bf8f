package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * AI 를 이용한 세부업무 추천 이벤트
 */
object ClickAiSubTask : WriteTaskEvent
