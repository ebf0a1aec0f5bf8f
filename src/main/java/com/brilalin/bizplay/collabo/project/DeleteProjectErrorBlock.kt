package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

class DeleteProjectErrorBlock : suspend (FlowCollector<ResponseColabo2SendienceD001>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResponseColabo2SendienceD001>,
        e: Throwable
    ) {
        // Logs the failure itself, so its message is kept. Nothing is emitted here:
        // ProjectListViewModel.deleteProject reports a failed delete as DeleteProjectState.Error.
        PrintLog.printException(e)
    }
}
