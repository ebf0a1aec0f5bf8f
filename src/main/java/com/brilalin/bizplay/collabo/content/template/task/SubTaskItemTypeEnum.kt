package com.brilalin.bizplay.collabo.content.template.task

/**
 * Each kind carries a string code, "0" to "2".
 */
enum class SubTaskItemTypeEnum(val type : String) {

    SUB_TASK_ITEM("0"), //요약형
    SUB_TASK_TITLE_ITEM("1"), //타이틀
    SUB_TASK_ADD_ITEM("2") //+ 새 세부업무 추가하기 버튼

}
