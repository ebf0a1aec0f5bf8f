/*
 * Logs the update result and tells the screen to finish through the view model's event flow.
 */
package com.ui.screen.routine

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.ui.screen.routine.WriteRoutineSettingViewModel.WriteRoutineSettingEventState

internal suspend fun updateSuccess(
    viewModel: WriteRoutineSettingViewModel,
    it: List<ResponseRoutinePostSrno>,
) {
    ChatLogger.log("updateRoutineSetting Success : ", it, "LMH")
    // An empty result is logged, but no FinishUpdateRoutineSetting event is sent.
    if (it.isNotEmpty()) {
        viewModel.eventStateFlow.emit(WriteRoutineSettingEventState.FinishUpdateRoutineSetting)
    }
}
