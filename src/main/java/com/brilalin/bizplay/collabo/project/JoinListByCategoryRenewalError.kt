/*
 * Logs the message of a failure in the joined-project list flow under the SG2 tag, and does
 * nothing else.
 */
package com.brilalin.bizplay.collabo.project

import logging.ErrorLogger

import kotlinx.coroutines.flow.FlowCollector

class JoinListByCategoryRenewalError{
    suspend operator fun invoke(collector: FlowCollector<List<ProjectData>>, e: Throwable) {
        ErrorLogger.log("getJoinListByCategoryRenewal Error : ", e.message, "SG2")
    }
}
