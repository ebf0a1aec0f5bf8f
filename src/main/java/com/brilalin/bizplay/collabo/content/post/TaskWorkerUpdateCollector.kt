/*
 * Collects the result of a task worker update. It broadcasts the change with the worker update
 * request's API key and the response's ids, then posts a remark refresh event.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestFlowTaskWorkerU002
import com.domain.entity.post.TaskData
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class TaskWorkerUpdateCollector(private val fragment: PostDetailFragment):
    FlowCollector<TaskData> {

    override suspend fun emit(value: TaskData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseUpdateTaskWorker $value")
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestFlowTaskWorkerU002().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno,
            true
        )
        // The same bus event as TaskUpdateCollector, so both task changes reload remarks the same
        // way.
        PostViewLayoutRxEventBus.sendRefreshRemarkEvent()
    }
}
