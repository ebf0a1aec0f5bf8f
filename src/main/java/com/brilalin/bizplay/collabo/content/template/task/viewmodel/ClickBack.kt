package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 취소 버튼 이벤트
 */
object ClickBack : WriteTaskEvent
