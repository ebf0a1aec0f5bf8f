/*
 * Logs a failed delete, with its throwable, to the file log.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.repository.file.FileLogger

private suspend fun deleteCalendarPlusEventError(e: Throwable) {
    FileLogger.log("deleteCalendarPlusEvent error :", e, "dbg")
}
