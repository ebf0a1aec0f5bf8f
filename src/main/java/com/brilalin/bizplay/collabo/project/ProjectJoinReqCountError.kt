/*
 * Logs the message of a failed join-request count fetch under the SG2 tag, without emitting
 * anything or notifying the view model.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001Data

import logging.ErrorLogger

import kotlinx.coroutines.flow.FlowCollector

class ProjectJoinReqCountError{
    suspend operator fun invoke(collector: FlowCollector<ResponseFlowJoinReqR001Data>, e: Throwable) {
        ErrorLogger.log("getProjectJoinReqCount Error : ", e.message, "SG2")
    }
}
