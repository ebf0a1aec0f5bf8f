/*
 * Emits WriteEvent.HideProgress on the write event flow, which is separate from the task event
 * flow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent

class HideProgressEmitter(private val viewModel: WriteTask3ViewModel) {
    suspend fun emit() {
        viewModel.writeEventFlow.emit(WriteEvent.HideProgress)
    }
}
