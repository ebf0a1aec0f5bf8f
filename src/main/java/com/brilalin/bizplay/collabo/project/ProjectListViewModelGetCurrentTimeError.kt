/*
 * Logs a failed current-time request through ErrorLogger, passing the throwable's message and a
 * fixed tag.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

private suspend fun ProjectListViewModel.getCurrentTimeError(collector: FlowCollector<String?>, it: Throwable) {
    ErrorLogger.log("getCurrentTime Error : ", it.message, "SG2")
}
