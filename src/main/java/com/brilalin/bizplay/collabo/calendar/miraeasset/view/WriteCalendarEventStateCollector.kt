/*
 * Maps each write-event state collected from a flow onto the activity. Progress states show or
 * hide the progress indicator, and a location-spinner state runs its own performClick. A finished
 * location change passes its upload type to the activity, and any other state is ignored.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel
import kotlinx.coroutines.flow.FlowCollector

class WriteCalendarEventStateCollector(
    private val activity: WriteCalendarEventActivity
) : FlowCollector<WriteCalendarEventViewModel.WriteCalendarEventState> {
    override suspend fun emit(value: WriteCalendarEventViewModel.WriteCalendarEventState) {
        handleState(value)
    }

    private suspend fun handleState(state: WriteCalendarEventViewModel.WriteCalendarEventState) {
        when (state) {
            WriteCalendarEventViewModel.WriteCalendarEventState.ShowProgress -> activity.showProgress()
            WriteCalendarEventViewModel.WriteCalendarEventState.HideProgress -> activity.hideProgress()
            is WriteCalendarEventViewModel.WriteCalendarEventState.ShowLocationSpinner -> state.performClick()
            is WriteCalendarEventViewModel.WriteCalendarEventState.FinishCUDLocation -> state.uploadType.let { activity.handleUploadType(it) }
            else -> {}
        }
    }
}
