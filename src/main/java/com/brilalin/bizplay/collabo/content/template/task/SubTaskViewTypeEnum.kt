package com.brilalin.bizplay.collabo.content.template.task

/**
 * Modes for showing sub-tasks: reading, previewing, writing or editing.
 */
enum class SubTaskViewTypeEnum {
    DETAIL_VIEW, //상세 조회
    POST_DETAIL_VIEW, //새글쓰기 중 보기
    WRITE_TASK_VIEW, //새글쓰기
    WRITE_TASK_EDIT_VIEW, //등록했던 세부업무들 수정
}
