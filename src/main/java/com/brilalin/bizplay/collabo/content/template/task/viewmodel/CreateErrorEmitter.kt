/*
 * Reports a failed create request by emitting WriteEvent.Error with the throwable on
 * mutableWriteEvent. Its parameters take the same shape as a Flow catch block's receiver and
 * argument.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

import kotlinx.coroutines.flow.FlowCollector

class CreateErrorEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
        throwable: Throwable
    ) {
        viewModel.mutableWriteEvent.emit(WriteEvent.Error(throwable))
    }
}
