/*
 * Wraps the key and comment data pair in WriteEvent.Create and emits it on the view model's
 * writeEventFlow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlin.Pair

suspend fun WriteTask3ViewModel.emitCreate(pair: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>) {
    writeEventFlow.emit(
        WriteEvent.Create(pair)
    )
}
