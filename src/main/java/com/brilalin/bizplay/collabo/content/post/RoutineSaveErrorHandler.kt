/*
 * Writes a routine setting update failure and its throwable to FileLogger.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.repository.file.FileLogger

internal fun logRoutineSaveError(e: Throwable) {
    FileLogger.log("updateRoutineSetting Error : ", e, "DEV")
}
