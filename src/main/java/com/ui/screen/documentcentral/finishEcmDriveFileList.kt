/*
 * Ends a file-list load by emitting the Loaded state and then clearing the pagination trSending
 * flag.
 */
package com.ui.screen.documentcentral

import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun finishEcmDriveFileList(model: DocumentCentralViewModel) {
    model.mutableDocumentState.emit(UiState.Loaded)
    model.pagination.trSending = false
}
