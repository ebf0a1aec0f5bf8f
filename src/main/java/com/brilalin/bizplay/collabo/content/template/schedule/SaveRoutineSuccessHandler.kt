/*
 * Handles a successful routine save by logging the ResponseRoutinePostSrno list through
 * ChatLogger, then emitting FinishSaveRoutinePost on the view model's writeEvent.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.brilalin.bizplay.collabo.content.template.WriteEvent

class SaveRoutineSuccessHandler(private val model: WriteSchedule3ViewModel) {
    suspend operator fun invoke(response: List<ResponseRoutinePostSrno>) {
        ChatLogger.log("updateRoutineSetting Success : ", response, "LMH")
        model.writeEvent.emit(WriteEvent.FinishSaveRoutinePost)
    }
}
