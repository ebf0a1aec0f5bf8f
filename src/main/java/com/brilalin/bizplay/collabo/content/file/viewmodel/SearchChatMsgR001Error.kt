/*
 * Logs a failed chat message request, then emits an empty file list so listeners still get a
 * result.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import logging.ErrorLogger

suspend fun ProjectFileListViewModel.onSearchChatMsgR001Error(e: Throwable) {
    ErrorLogger.log("searchChatMsgR001 Error: ", e.message, "SG2")
    fileListEvents.emit(Pair(
        first = arrayListOf(),
        second = false
    ))
}
