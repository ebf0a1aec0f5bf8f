/*
 * Emits HideProgress on the view model's template write event flow, so a progress indicator shown
 * for a write can be dismissed after an error.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlinx.coroutines.flow.FlowCollector

/**???????????? ?????? ??????*/
class HideProgressEmitter(private val viewModel: WriteScheduleViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
        e: Throwable
    ) {
        viewModel._templateWriteEvent.emit(WriteEvent.HideProgress)
    }
}
