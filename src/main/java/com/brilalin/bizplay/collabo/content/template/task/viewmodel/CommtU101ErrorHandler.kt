/*
 * Writes a thrown error to FileLogger with a requestCommtU101 message and WriteTask3ViewModel tag.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.repository.file.FileLogger

class CommtU101ErrorHandler {
    suspend fun handle(e: Throwable) {
        FileLogger.log("requestCommtU101 :: ", e, "WriteTask3ViewModel")
    }
}
