/*
 * Writes the error of a failed C101 create request to the file log, tagged
 * WriteSchedule3ViewModel.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.repository.file.FileLogger

class CreateErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        FileLogger.log("requestCommtC101 :: ", e, "WriteSchedule3ViewModel")
    }
}
