package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 종료일 클릭 이벤트
 */
object ClickFinishDate : WriteTaskEvent
