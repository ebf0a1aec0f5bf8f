/*
 * Logs an account-data loading failure as the throwable's text under a fixed label, emitting
 * nothing downstream.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.sws.comm.debug.PrintLog

import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

private fun FlowCollector<ResponseColabo2BuyR001>.initAccountDataError(e: Throwable) {
    PrintLog.printSingleLog("initAccountData :: ", e.toString())
}
