package com.brilalin.bizplay.collabo.task

import android.content.Intent
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo

/**
 * Rows of the task search open the task's post; the search list does not change a task's status.
 */
class TaskItemClickListener(private val fragment: TaskSearchFragment) : TaskCollectListAdapter.OnItemCallback {
    /**
     * The intent is passed on even when null; this listener does no check of its own.
     */
    override fun onItemClick(intent: Intent?) {
        fragment.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * Left empty, so a status change from a search row has no effect.
     */
    override fun onTaskStatusChange(item: TaskListItem) {}
}
