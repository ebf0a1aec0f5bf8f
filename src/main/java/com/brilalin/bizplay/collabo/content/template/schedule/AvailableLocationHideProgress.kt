package com.brilalin.bizplay.collabo.content.template.schedule

/**
 * Emits HideProgress once the available-location request has finished.
 */
internal suspend fun WriteScheduleViewModel.emitAvailableLocationHideProgress() {
    // This goes to scheduleEventFlow, not writeEventFlow as the modify events do.
    _writeScheduleEvent.emit(
        WriteScheduleViewModel.WriteScheduleEventState.HideProgress
    )
}
