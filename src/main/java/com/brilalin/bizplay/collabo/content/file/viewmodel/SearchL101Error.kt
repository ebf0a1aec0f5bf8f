/*
 * Logs a failed file list request, then emits an empty list paired with isBackFolder.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import logging.ErrorLogger

internal suspend fun ProjectFileListViewModel.emitSearchL101Error(
    throwable: Throwable,
    isBackFolder: Boolean,
) {
    ErrorLogger.log("searchL101 Error: ", throwable.message, "SG2")
    fileListEvents.emit(Pair(arrayListOf(), isBackFolder))
}
