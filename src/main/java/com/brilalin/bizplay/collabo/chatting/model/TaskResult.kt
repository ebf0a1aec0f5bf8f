/*
 * Bundles task list items with their nextYn, totalCnt and initPage values as one immutable value.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem

data class TaskResult(
    val nextYn: String,
    val taskListItems: List<TaskListItem>,
    val totalCnt: String,
    val initPage: Boolean
)
