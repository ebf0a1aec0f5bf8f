package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 세부업무 추가 버튼 클릭 이벤트
 */
object ClickAddSubTask : WriteTaskEvent
