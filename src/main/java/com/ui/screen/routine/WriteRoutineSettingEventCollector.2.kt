package com.ui.screen.routine

import kotlinx.coroutines.flow.FlowCollector

private class WriteRoutineSettingEventCollector<T>(
    val viewModel: WriteRoutineSettingViewModel
) : FlowCollector<WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent> {
    /**
     * Routes each screen event to the matching view model call. Every event type is handled in
     * this `when`.
     */
    override suspend fun emit(value: WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent) {
        when (value) {
            is WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.FetchRoutineSettingInfo -> {
                viewModel.loadRoutineSettingInfo()
            }
            is WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.UpdateRoutineSetting -> {
                // The setting is sent with its serial number replaced by the post serial from the
                // extra param, or an empty string when that param is null.
                viewModel.updateRoutineSetting(
                    value.routineSettingRec.copy(
                        routineIndvSetupInfrmSrno = viewModel.getStateImpl().writeRoutineExtraParam.value?.routinePostSrno
                            ?: ""
                    )
                )
            }
            is WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.DeleteRoutine -> {
                viewModel.deleteRoutine()
            }
        }
    }
}
