/*
 * Ignores the throwable and emits WriteEvent.HideProgress on the view model's writeEvent, just
 * like the save-routine handler.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent

class UpdateRoutinePostHideProgressHandler(private val model: WriteSchedule3ViewModel) {
    suspend operator fun invoke(throwable: Throwable) {
        model.writeEvent.emit(WriteEvent.HideProgress)
    }
}
