package com.ui.screen.task.ai.model

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem

/** AI 업무검색 내역 Data
 */
sealed class TaskListData {

    /** 업무목록 Data
     * @property taskListItem : [TaskListItem]
     */
    data class TaskList(
        val taskListItem: TaskListItem
    ): TaskListData()

    /** 업무목록 스케치북 더보기 Data
     */
    object MoreLoad: TaskListData()
}
