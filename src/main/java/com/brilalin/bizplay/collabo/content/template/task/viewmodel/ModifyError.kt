/*
 * Reports a failure by emitting WriteEvent.Error, wrapping the given throwable, on the view
 * model's mutableWriteEvent.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyError(
    private val model: WriteTaskViewModel
) {
    /**
     * The invoke operator lets an instance be called like a function.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtU101Data>>,
        e: Throwable
    ) {
        model.mutableWriteEvent.emit(WriteEvent.Error(e))
    }
}
