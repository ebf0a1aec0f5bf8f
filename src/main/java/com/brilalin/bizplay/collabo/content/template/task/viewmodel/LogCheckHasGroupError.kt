/*
 * Writes the given throwable to the file log under a fixed message.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.repository.file.FileLogger

fun logCheckHasGroupError(e: Throwable) {
    FileLogger.log("TaskSettingsViewModel // getSectionList // Error occurred : ", e, "abc")
}
