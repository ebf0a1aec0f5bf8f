/*
 * Adds recommended sub-tasks to the adapter one at a time, pausing 600 ms after each. It stops at
 * the first one the adapter rejects, then appends an input row at the end.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import kotlinx.coroutines.delay

internal suspend fun WriteTask3Fragment.insertRecommendedSubTasks(taskData : List<SubTaskItem>) {
    run loop@ {
        taskData.forEach {
            if (!subTaskListAdapter.addRecommendedSubTask(requireContext(),it)) {
                // This leaves only the run block, so the trailing input row is still added.
                return@loop
            } else {
                delay(600L)
            }
        }
    }
    // 마지막에 하위 업무 입력 항목 추가
    subTaskListAdapter.insertSubTaskItem(requireContext(), adapterPosition = subTaskListAdapter.itemCount, isSubTaskLimit = viewModel.getFuncDeployList().SUB_TASK_UNLIMIT.isNullOrEmpty())
}
