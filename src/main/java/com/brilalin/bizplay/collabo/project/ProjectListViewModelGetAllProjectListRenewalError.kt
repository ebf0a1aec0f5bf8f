/*
 * Logs a failed all-project-list request through ErrorLogger, passing the throwable's message and
 * a fixed tag.
 */
package com.brilalin.bizplay.collabo.project

import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

internal suspend fun ProjectListViewModel.getAllProjectListRenewalError(collector: FlowCollector<List<ProjectData>>, it: Throwable) {
    ErrorLogger.log(" getAllProjectListRenewal Error : ", it.message, "SG2")
}
