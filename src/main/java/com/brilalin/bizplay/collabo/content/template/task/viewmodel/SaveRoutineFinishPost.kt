/*
 * Handles a successful routine save. It writes the returned list to the chat log, then emits
 * FinishSaveRoutinePost on the view model's event flow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.brilalin.bizplay.collabo.content.template.WriteEvent

class SaveRoutineFinishPost(
    private val viewModel: WriteTask3ViewModel
) {
    suspend operator fun invoke(it: List<ResponseRoutinePostSrno>) {
        // The log runs before the emit, so the entry is written even if emitting the event fails.
        ChatLogger.log("updateRoutineSetting Success : ", it, "LMH")
        viewModel.writeEventFlow.emit(WriteEvent.FinishSaveRoutinePost)
    }
}
