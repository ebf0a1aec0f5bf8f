/*
 * Writes any throwable passed to it to FileLogger, using the same message prefix as the save path.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.repository.file.FileLogger

class UpdateRoutinePostErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {
        FileLogger.log("updateRoutineSetting Error : ", throwable, "LMH")
    }
}
