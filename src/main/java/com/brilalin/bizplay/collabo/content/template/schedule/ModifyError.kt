package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent

/**
 * Emits a failure of modify() as an Error event.
 */
internal suspend fun WriteScheduleViewModel.emitModifyError(e: Throwable) {
    // A thrown result error (from mapToModel or ModifyResponseCollector) arrives here as a Throwable.
    _templateWriteEvent.emit(
        WriteEvent.Error(
            e
        )
    )
}
