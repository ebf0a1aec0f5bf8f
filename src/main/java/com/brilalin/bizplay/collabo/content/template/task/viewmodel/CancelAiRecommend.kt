package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * AI 추천 취소
 */
object CancelAiRecommend : WriteTaskEvent
