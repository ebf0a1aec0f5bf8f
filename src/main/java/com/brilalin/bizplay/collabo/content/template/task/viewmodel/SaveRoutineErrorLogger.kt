/*
 * Writes an error from the routine save flow to the file log. It takes a flow collector and the
 * error, but emits nothing and does not rethrow.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

class SaveRoutineErrorLogger() {
    suspend operator fun invoke(collector: FlowCollector<List<ResponseRoutinePostSrno>>, e: Throwable) {
        FileLogger.log("updateRoutineSetting Error : ", e, "LMH")
    }
}
