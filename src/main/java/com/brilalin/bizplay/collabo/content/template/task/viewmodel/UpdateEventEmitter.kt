/*
 * Wraps an (apiKey, response data) pair, of the kind ResponseMappingCollector produces, in
 * WriteEvent.Update on the write event flow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101

import kotlin.Pair

class UpdateEventEmitter(private val viewModel: WriteTask3ViewModel) {
    suspend fun emit(pair: Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>) {
        viewModel.writeEventFlow.emit(WriteEvent.Update(pair))
    }
}
