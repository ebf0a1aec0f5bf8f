package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.google.gson.annotations.SerializedName

/**
 * ACT_TASK_LIST response data: one page of tasks.
 */
data class ResponseActTaskListData(
    @SerializedName("NEXT_YN") val nextYn: String? = null,
    @SerializedName("TOTAL_CNT") val totalCount: String? = null,
    @SerializedName("TASK_REC") val taskRecord: ArrayList<TaskListItem> = arrayListOf(),
) {
    val taskList: List<TaskListItem> get() = taskRecord
}
