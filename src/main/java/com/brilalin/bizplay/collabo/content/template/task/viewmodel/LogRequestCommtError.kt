/*
 * Writes the given throwable to the file log with a fixed prefix.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.repository.file.FileLogger

fun logRequestCommtError(e: Throwable) {
    FileLogger.log("requestCommtC101 :: ", e, "WriteTask3ViewModel")
}
