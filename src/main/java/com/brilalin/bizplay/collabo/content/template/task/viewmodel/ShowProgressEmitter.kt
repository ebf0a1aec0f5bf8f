/*
 * Emits WriteEvent.ShowProgress on the write event flow; HideProgressEmitter sends the matching
 * hide event.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent

class ShowProgressEmitter(private val viewModel: WriteTask3ViewModel) {
    suspend fun emit() {
        viewModel.writeEventFlow.emit(WriteEvent.ShowProgress)
    }
}
