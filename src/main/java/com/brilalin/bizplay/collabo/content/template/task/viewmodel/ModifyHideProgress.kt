/*
 * Emits WriteEvent.HideProgress on the view model's mutableWriteEvent whatever throwable is
 * passed, so the error itself is not reported here.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyHideProgress (
    private val model: WriteTaskViewModel
) {
    /**
     * The invoke operator lets an instance be called like a function with a collector and a
     * throwable.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<String, ResponseColabo2CommtU101Data>>,
        e: Throwable
    ) {
        model.mutableWriteEvent.emit(WriteEvent.HideProgress)
    }
}
