/*
 * Emits WriteEvent.HideProgress on mutableWriteEvent when the create pair flow fails. The
 * throwable is dropped here, so any error event has to be sent separately, as CreateErrorEmitter
 * does.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

import kotlinx.coroutines.flow.FlowCollector

class CreateHideProgressEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
        throwable: Throwable
    ) {
        viewModel.mutableWriteEvent.emit(WriteEvent.HideProgress)
    }
}
