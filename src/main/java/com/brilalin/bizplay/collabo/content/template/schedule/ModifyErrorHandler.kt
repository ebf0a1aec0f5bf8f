/*
 * Writes the error of a failed U101 modify request to the file log, tagged
 * WriteSchedule3ViewModel.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.repository.file.FileLogger

class ModifyErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        FileLogger.log("requestCommtU101 :: ", e, "WriteSchedule3ViewModel")
    }
}
