/*
 * Emits HideProgress on the view model's event flow when the routine save flow hands it an error.
 * It ignores both the collector and the error.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import kotlinx.coroutines.flow.FlowCollector

class SaveRoutineHideProgress(
    private val viewModel: WriteTask3ViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<ResponseRoutinePostSrno>>, e: Throwable) {
        viewModel.writeEventFlow.emit(WriteEvent.HideProgress)
    }
}
