/*
 * Emits ShowProgress on the view model's schedule event flow to start a progress indicator.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

class ShowProgressEmitter(private val viewModel: WriteScheduleViewModel) {
    suspend operator fun invoke() {
        viewModel._writeScheduleEvent.emit(WriteScheduleViewModel.WriteScheduleEventState.ShowProgress)
    }
}
