/*
 * Reports a failed template write by emitting an Error event, which wraps the thrown exception,
 * onto the view model's template write event flow.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlinx.coroutines.flow.FlowCollector

/**??? ?????? ??????*/
class CreateErrorEmitter(private val viewModel: WriteScheduleViewModel) {
    /**
     * Only the throwable goes into the event. The collector is taken so that the call fits an
     * error handler on a flow of create results.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
        e: Throwable
    ) {
        viewModel._templateWriteEvent.emit(WriteEvent.Error(e))
    }
}
