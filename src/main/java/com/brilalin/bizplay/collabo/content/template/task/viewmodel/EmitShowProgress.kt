/*
 * Emits the ShowProgress event on the view model's writeEventFlow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent

suspend fun WriteTask3ViewModel.emitShowProgress() {
    writeEventFlow.emit(WriteEvent.ShowProgress)
}
