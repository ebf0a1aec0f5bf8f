package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent

/**
 * Emits HideProgress once modify() has finished.
 */
internal suspend fun WriteScheduleViewModel.emitModifyHideProgress() {
    // This is emitted after modify() has finished, whether it ended in Update or Error.
    _templateWriteEvent.emit(
        WriteEvent.HideProgress
    )
}
