/*
 * Logs a failed buy request's throwable, its class name and message, under the ChattingViewModel
 * tag.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

suspend fun logColabo2BuyError(e: Throwable) {
    PrintLog.printSingleLog("ChattingViewModel ::", e.toString())
}
