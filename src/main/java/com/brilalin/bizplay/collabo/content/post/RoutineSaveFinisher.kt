/*
 * Finishes a successful routine save: it logs the returned list through ChatLogger, then emits
 * FinishSaveRoutinePost on the view model's routine event stream.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.ui.screen.routine.WriteRoutineEventState

internal suspend fun finishRoutineSave(
    viewModel: EditPost3ViewModel,
    list: List<ResponseRoutinePostSrno>,
) {
    ChatLogger.log("updateRoutineSetting Success : ", list, "DEV")
    viewModel.mutableRoutineEvent.emit(WriteRoutineEventState.FinishSaveRoutinePost)
}
