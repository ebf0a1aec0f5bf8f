/*
 * Logs the throwable's toString under the Editor3PostViewModel tag and does nothing else.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.sws.comm.debug.PrintLog

class Editor3PostViewModelGetBuyR001ErrorHandler() {
    suspend fun handle(e: Throwable) {
        PrintLog.printSingleLog("Editor3PostViewModel", e.toString())
    }
}
