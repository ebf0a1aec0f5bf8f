/*
 * Emits ShowProgress on the view model's event flow. It receives the routine save flow's
 * collector, as a start handler would, but emits nothing into it.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import kotlinx.coroutines.flow.FlowCollector

class SaveRoutineShowProgress(
    private val viewModel: WriteTask3ViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<ResponseRoutinePostSrno>>) {
        viewModel.writeEventFlow.emit(WriteEvent.ShowProgress)
    }
}
