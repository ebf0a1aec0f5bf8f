package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 저장 버튼 클릭 이벤트
 */
object ClickSave : WriteTaskEvent
