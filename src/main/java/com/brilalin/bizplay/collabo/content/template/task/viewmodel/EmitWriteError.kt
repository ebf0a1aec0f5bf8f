/*
 * Wraps the given throwable in WriteEvent.Error and emits it on writeEventFlow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent

suspend fun WriteTask3ViewModel.emitWriteError(exception: Throwable) {
    writeEventFlow.emit(WriteEvent.Error(exception))
}
