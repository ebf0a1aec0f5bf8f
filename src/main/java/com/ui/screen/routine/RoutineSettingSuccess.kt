/*
 * Logs the successful load and passes the loaded setting to the screen as an
 * InitializeRoutineSetting event on the view model's event flow.
 */
package com.ui.screen.routine

import com.domain.entity.routine.RoutineSettingRec
import com.ui.screen.routine.WriteRoutineSettingViewModel.WriteRoutineSettingEventState
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun routineSettingSuccess(
    viewModel: WriteRoutineSettingViewModel,
    it: RoutineSettingRec
) {
    PrintLog.printSingleLog("LMH", "getRoutineSettingInfo Success")
    viewModel.eventStateFlow.emit(
        WriteRoutineSettingEventState.InitializeRoutineSetting(
            it
        )
    )
}
