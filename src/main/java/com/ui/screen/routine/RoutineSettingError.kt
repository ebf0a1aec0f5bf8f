package com.ui.screen.routine

import com.domain.entity.routine.RoutineSettingRec
import com.ui.screen.routine.WriteRoutineSettingViewModel.WriteRoutineSettingEventState
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * On a failed load, the screen is still initialized with GMT+09:00 instead of being left without a
 * setting.
 */
internal suspend fun FlowCollector<RoutineSettingRec>.routineSettingError(
    viewModel: WriteRoutineSettingViewModel,
    e: Throwable
) {
    ErrorLogger.log("getRoutineSettingInfo Error : ", e, "LMH")
    viewModel.eventStateFlow.emit(
        WriteRoutineSettingEventState.InitializeRoutineSetting(
            RoutineSettingRec(
                commtRegisterTimeZone = "GMT+09:00"
            )
        )
    )
}
