/*
 * Wraps a finished modify result (an apiKey paired with one response data entry) in
 * WriteEvent.Update and emits it unchanged on the template write event flow.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

/**
 * Emits the modify result as an Update event.
 */
internal suspend fun WriteScheduleViewModel.emitModifyUpdate(pair: Pair<String, ResponseColabo2CommtU101Data>) {
    _templateWriteEvent.emit(
        WriteEvent.Update(
            pair
        )
    )
}
