/*
 * Logs the ResponseRoutinePostSrno list from a successful update through ChatLogger, then emits
 * FinishUpdateRoutinePost on writeEvent; the log message text matches the save path's.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.brilalin.bizplay.collabo.content.template.WriteEvent

class UpdateRoutinePostSuccessHandler(private val model: WriteSchedule3ViewModel) {
    suspend operator fun invoke(response: List<ResponseRoutinePostSrno>) {
        ChatLogger.log("updateRoutineSetting Success : ", response, "LMH")
        model.writeEvent.emit(WriteEvent.FinishUpdateRoutinePost)
    }
}
