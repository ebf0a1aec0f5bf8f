/*
 * Emits the ShowProgress state on the view model's eventFlow2, so whatever collects that flow can
 * show a progress indicator.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel.WriteCalendarEventState

internal class ShowProgressEmitter(
    private val viewModel: WriteCalendarEventViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventFlow2.emit(WriteCalendarEventState.ShowProgress)
    }
}
