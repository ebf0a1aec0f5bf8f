/*
 * Emits the HideProgress event on the view model's writeEventFlow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent

suspend fun WriteTask3ViewModel.emitHideProgress() {
    writeEventFlow.emit(WriteEvent.HideProgress)
}
