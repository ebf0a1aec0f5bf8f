package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 *  모든 세부 업무 아이템 제거 버튼 클릭 이벤트
 */
object ClickRemoveAllSubTask : WriteTaskEvent
