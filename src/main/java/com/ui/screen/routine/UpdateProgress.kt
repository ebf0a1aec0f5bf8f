/*
 * Sends ShowProgress to the view model's event flow, and emits nothing to the receiving collector.
 */
package com.ui.screen.routine

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.ui.screen.routine.WriteRoutineSettingViewModel.WriteRoutineSettingEventState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ResponseRoutinePostSrno>>.updateProgress(viewModel: WriteRoutineSettingViewModel) {
    viewModel.eventStateFlow.emit(WriteRoutineSettingEventState.ShowProgress)
}
