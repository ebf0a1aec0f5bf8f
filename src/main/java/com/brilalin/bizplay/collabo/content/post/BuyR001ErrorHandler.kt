/*
 * Logs failures from the purchase-status flow as single log lines, through either a handler object
 * or a FlowCollector extension whose signature fits a flow catch block.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.FlowCollector

internal class BuyR001ErrorHandler {
    suspend fun handleError(e: Throwable) {
        PrintLog.printSingleLog("EDITPOST3VIEWMODEL ::", e.toString())
    }
}

internal suspend fun FlowCollector<ResponseColabo2BuyR001>.logBuyR001Error(
    cause: Throwable
) {
    PrintLog.printSingleLog("Editor3PostViewModel", cause.toString())
}
