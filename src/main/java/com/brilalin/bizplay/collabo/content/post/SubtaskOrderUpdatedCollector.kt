/*
 * After the subtask order of a task is saved, logs the returned task. It then broadcasts from the
 * post detail fragment's activity that the post changed, keyed by the order-update request's
 * apiKey, with the refresh flag always true.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestFlowSubtaskU001
import com.domain.entity.post.TaskData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class SubtaskOrderUpdatedCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<TaskData> {
    override suspend fun emit(value: TaskData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseUpdateSubtaskOrder ${value}")

        with(fragment) {
            requireActivity().sendBroadcastPostDataChanged(
                RequestFlowSubtaskU001().apiKey,
                value.colaboSrno,
                value.colaboCommtSrno,
                true
            )
        }
    }
}
