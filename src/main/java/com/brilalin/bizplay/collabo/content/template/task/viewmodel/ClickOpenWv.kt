package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * 섹션 관리 클릭 이벤트
 */
object ClickOpenWv : WriteTaskEvent
