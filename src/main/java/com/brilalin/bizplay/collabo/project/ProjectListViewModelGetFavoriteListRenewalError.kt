/*
 * Logs a failed favorite-list request through ErrorLogger, passing the throwable's message and a
 * fixed tag.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

internal suspend fun ProjectListViewModel.getFavoriteListRenewalError(collector: FlowCollector<List<ProjectData>>, it: Throwable) {
    ErrorLogger.log("getFavoriteListRenewal error : ", it.message, "SG2")
}
