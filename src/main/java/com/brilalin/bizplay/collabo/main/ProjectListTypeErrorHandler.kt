/*
 * Logs a project-list-type update failure's message under the SG2 tag and emits nothing
 * downstream.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

import kotlinx.coroutines.flow.FlowCollector

private fun FlowCollector<Any?>.updateProjectListTypeError(e: Throwable) {
    ErrorLogger.log("updateProjectListType Error : ", e.message, "SG2")
}
