/*
 * Emits WriteEvent.ShowProgress on the view model's mutableWriteEvent each time an instance is
 * invoked.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyShowProgress(
    private val model: WriteTaskViewModel
) {
    /**
     * Takes a collector of raw ResponseColabo2CommtU101 values, unlike ModifyError and
     * ModifyHideProgress, which take collectors of mapped pairs.
     */
    suspend operator fun invoke(collector: FlowCollector<ResponseColabo2CommtU101>) {
        model.mutableWriteEvent.emit(WriteEvent.ShowProgress)
    }
}
