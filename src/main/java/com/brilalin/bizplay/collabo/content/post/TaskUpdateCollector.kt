/*
 * Collects the result of a task update on the post. It broadcasts the change with the task update
 * request's API key and the response's ids, then asks for a remark refresh.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.task.RequestColabo2TaskU001
import com.domain.entity.post.TaskData
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class TaskUpdateCollector(private val fragment: PostDetailFragment):
    FlowCollector<TaskData> {

    override suspend fun emit(value: TaskData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseUpdateTask $value")
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2TaskU001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno,
            true
        )
        // The refresh goes through the shared event bus instead of calling the fragment directly,
        // so every subscriber to that bus is notified.
        PostViewLayoutRxEventBus.sendRefreshRemarkEvent()
    }
}
