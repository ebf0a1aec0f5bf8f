package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 진행상태 클릭 이벤트
 */
object ClickProgressStatus : WriteTaskEvent
