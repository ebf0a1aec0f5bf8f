/*
 * Logs a failed folder search, then emits an empty list on folderListEvents.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import logging.ErrorLogger

internal suspend fun ProjectFileListViewModel.emitSearchFoldersError(throwable: Throwable) {
    ErrorLogger.log("searchFolders Error: ", throwable.message, "SG2")
    folderListEvents.emit(arrayListOf())
}
