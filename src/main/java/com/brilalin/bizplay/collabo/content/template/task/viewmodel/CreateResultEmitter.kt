package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101

/**
 * Passes the create result pair to mutableWriteEvent as a Create event.
 */
class CreateResultEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(value: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>) {
        viewModel.mutableWriteEvent.emit(WriteEvent.Create(value))
    }
}
