/*
 * Logs a successful routine deletion, then sends FinishDeleteRoutine through the view model's
 * event flow.
 */
package com.ui.screen.routine

import com.data.repository.chat.ChatLogger

/**
 * 반복 일정 삭제 성공
 */
private suspend fun WriteRoutineSettingViewModel.deleteRoutineSucceeded(resData: List<Unit>) {
    ChatLogger.log("deleteRoutineInfo Success : ", resData, "DEV")
    eventStateFlow.emit(WriteRoutineSettingViewModel.WriteRoutineSettingEventState.FinishDeleteRoutine)
}
