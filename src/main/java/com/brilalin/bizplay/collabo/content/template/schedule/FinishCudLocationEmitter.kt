/*
 * Emits FinishCUDLocation onto the view model's schedule event flow. The event carries the write
 * event fixed at construction, so listeners receive the write that started the location step.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.WriteEvent

/**????????? ?????? ?????? ???????????? ?????? ??????*/
class FinishCudLocationEmitter(
    private val viewModel: WriteScheduleViewModel,
    private val writeEvent: WriteEvent
) {
    suspend operator fun invoke() {
        viewModel._writeScheduleEvent.emit(WriteScheduleViewModel.WriteScheduleEventState.FinishCUDLocation(writeEvent))
    }
}
