/*
 * Logs a throwable from the Boolean has-group flow through FileLogger.e. Nothing is emitted to the
 * collector.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.repository.file.FileLogger

import kotlinx.coroutines.flow.FlowCollector

class HasGroupErrorLogger {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        throwable: Throwable
    ) {
        FileLogger.e("TaskSettingsViewModel // getSectionList // Error occurred : ", throwable, "dev")
    }
}
