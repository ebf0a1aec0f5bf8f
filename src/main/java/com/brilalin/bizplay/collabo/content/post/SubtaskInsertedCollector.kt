/*
 * When the server confirms a new subtask, copies its server numbers into the matching local
 * subtask row. It then broadcasts a forced refresh for the parent post, keyed by the
 * subtask-insert request's apiKey.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestFlowSubtaskC001
import com.domain.entity.post.SubtaskData
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.content.template.task.SubTaskItemTypeEnum
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class SubtaskInsertedCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<SubtaskData> {
    override suspend fun emit(value: SubtaskData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseInsertSubtask $value")

        // Fill in the server numbers of the first matching subtask that has none yet
        for (subTaskItemData: SubTaskItem in fragment.subTaskDataProvider.subTaskItemData) {
            // Rows of any other view type, such as headers or input rows, are never filled.
            if (subTaskItemData.VIEW_TYPE != SubTaskItemTypeEnum.SUB_TASK_ITEM.type) continue
            // Only a row with no TASK_SRNO yet and an equal name qualifies, and the loop stops at
            // the first one. So two new subtasks with the same name are filled one per response,
            // in list order, and a response whose name matches no empty row changes nothing.
            if (subTaskItemData.TASK_SRNO.isNullOrEmpty() && value.subtaskName == subTaskItemData.TASK_NM) {
                subTaskItemData.TASK_SRNO = value.taskSrno
                subTaskItemData.COLABO_SRNO = value.colaboSrno
                subTaskItemData.COLABO_COMMT_SRNO = value.subtaskColaboCommtSrno
                break
            }
        }

        with(fragment) {
            requireActivity().sendBroadcastPostDataChanged(
                RequestFlowSubtaskC001().apiKey,
                value.colaboSrno,
                value.colaboCommtSrno,
                true
            )
        }
    }
}
