/*
 * Tells the screen to hide its progress indicator when a routine settings update fails, by
 * emitting HideProgress on the view model's event flow.
 */
package com.ui.screen.routine

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WriteRoutineSettingViewModel.hideProgressOnUpdateError(
    collector: FlowCollector<List<ResponseRoutinePostSrno>>,
    e: Throwable
) {
    eventStateFlow.emit(
        WriteRoutineSettingViewModel.WriteRoutineSettingEventState.HideProgress
    )
}
