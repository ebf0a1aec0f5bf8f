/*
 * Sends subtask items captured at construction to the task event flow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem

class AiSubtasksEmitter(
    private val viewModel: WriteTask3ViewModel,
    private val items: List<SubTaskItem>,
) {
    suspend fun emit() {
        // The whole list goes out as one AiRecommendSubTasks event.
        viewModel.writeTaskEventFlow.emit(AiRecommendSubTasks(items))
    }
}
