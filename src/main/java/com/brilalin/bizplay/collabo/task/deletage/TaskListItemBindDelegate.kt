package com.brilalin.bizplay.collabo.task.deletage

import android.content.Intent
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.databinding.TaskListItemBinding

/** Binds one task row; searchWord is highlighted in the task name. */
interface TaskListItemBindDelegate {
    var searchWord: String

    /**
     * onItemClick takes a non-null Intent, unlike the adapter's OnItemCallback.onItemClick.
     */
    fun bindTaskListItem(
        binding: TaskListItemBinding,
        item: TaskListItem,
        adapterPosition: Int,
        onTaskStatusChange: (TaskListItem) -> Unit,
        onItemClick: (Intent) -> Unit
    )
}
