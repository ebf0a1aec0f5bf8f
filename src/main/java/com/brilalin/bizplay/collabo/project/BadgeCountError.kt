/*
 * Handles a failed badge-count flow by logging the throwable's message under the SG2 tag.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo

import core.data.model.ResponseErrorException

import logging.ErrorLogger

import kotlinx.coroutines.flow.FlowCollector

class BadgeCountError(
    private val viewModel: ProjectListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<AlarmInfo?>, e: Throwable) {
        ErrorLogger.log("updateProjectBadgeCountRenewal Error : ", e.message, "SG2")
        // Only response errors pass their isResponseError flag on to the view model as the global
        // error message.
        if(e is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(e.isResponseError)
        }
    }
}
