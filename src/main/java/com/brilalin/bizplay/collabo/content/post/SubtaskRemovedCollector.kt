/*
 * After a subtask is removed, logs the result. It then broadcasts from the post detail fragment's
 * activity that the parent post changed, keyed by the subtask-delete request's apiKey, with the
 * refresh flag always true.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestFlowSubtaskD001
import com.domain.entity.post.SubtaskData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class SubtaskRemovedCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<SubtaskData> {
    override suspend fun emit(value: SubtaskData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseRemoveSubtask $value")

        with(fragment) {
            requireActivity().sendBroadcastPostDataChanged(
                RequestFlowSubtaskD001().apiKey,
                value.colaboSrno,
                value.colaboCommtSrno,
                true
            )
        }
    }
}
