/*
 * Emits WriteEvent.ShowProgress on mutableWriteEvent. Its collector carries the raw
 * ResponseColabo2CommtC101 type, not the pair that the other create emitters use.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

import kotlinx.coroutines.flow.FlowCollector

class CreateProgressEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseColabo2CommtC101>) {
        viewModel.mutableWriteEvent.emit(WriteEvent.ShowProgress)
    }
}
