/*
 * Handles a successful routine post update. It writes the returned list to the chat log, then
 * emits FinishUpdateRoutinePost on the view model's event flow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.brilalin.bizplay.collabo.content.template.WriteEvent

class UpdateRoutinePostFinish(
    private val viewModel: WriteTask3ViewModel
) {
    suspend operator fun invoke(it: List<ResponseRoutinePostSrno>) {
        ChatLogger.log("updateRoutineSetting Success : ", it, "LMH")
        viewModel.writeEventFlow.emit(WriteEvent.FinishUpdateRoutinePost)
    }
}
