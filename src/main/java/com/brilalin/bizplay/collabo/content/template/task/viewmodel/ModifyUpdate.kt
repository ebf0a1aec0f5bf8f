/*
 * Wraps an apiKey and ResponseColabo2CommtU101Data pair, the shape ModifyMapCollector emits, in
 * WriteEvent.Update and emits it on the view model's mutableWriteEvent.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

internal class ModifyUpdate(
    private val model: WriteTaskViewModel,
) {
    suspend operator fun invoke(data: Pair<String, ResponseColabo2CommtU101Data>) {
        model.mutableWriteEvent.emit(WriteEvent.Update(data))
    }
}
