/*
 * Logs a failed folder document load and emits an Error state carrying the throwable's message,
 * which may be null.
 */
package com.ui.screen.documentcentral

import com.brilalin.bizplay.collabo.content.template.UiState
import logging.ErrorLogger

internal suspend fun handleEcmDriveFileListError(model: DocumentCentralViewModel, throwable: Throwable) {
    ErrorLogger.log("getEcmDriveApi // folder documents // catch >> ", throwable.message, "sds")
    model.mutableDocumentState.emit(UiState.Error(throwable.message))
}
