/*
 * Turns attach events collected from a flow into calls on the write-event activity: each of the
 * three selection kinds opens the attach options with that event, and Nothing shows nothing.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.AttachEvent
import kotlinx.coroutines.flow.FlowCollector

class AttachEventCollector(
    private val activity: WriteCalendarEventActivity
) : FlowCollector<AttachEvent> {
    override suspend fun emit(value: AttachEvent) {
        handleAttachEvent(value)
    }

    private suspend fun handleAttachEvent(event: AttachEvent) {
        when (event){
            is AttachEvent.AllSelectEvent -> {
                activity.showAttachOptions(event)
            }
            is AttachEvent.TakePictureEvent -> {
                activity.showAttachOptions(event)
            }
            is AttachEvent.AttachFileEvent -> {
                activity.showAttachOptions(event)
            }
            is AttachEvent.Nothing -> {}
        }
        // This runs after every event, Nothing included, so the stored request goes back to
        // Nothing once it is handled.
        activity.viewModel.updateOpenAttachFileEvent(AttachEvent.Nothing)
    }
}
