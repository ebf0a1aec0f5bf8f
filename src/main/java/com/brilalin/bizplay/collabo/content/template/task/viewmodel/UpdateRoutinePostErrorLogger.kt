/*
 * Writes an error from the routine post update flow to the file log, using the same message and
 * tag as the save error logger. It does not rethrow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

class UpdateRoutinePostErrorLogger() {
    suspend operator fun invoke(collector: FlowCollector<List<ResponseRoutinePostSrno>>, e: Throwable) {
        FileLogger.log("updateRoutineSetting Error : ", e, "LMH")
    }
}
