package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 아이템 추가 버튼 클릭 이벤트
 */
object ClickAddItem : WriteTaskEvent
