/*
 * Logs the root folders' OIDs and names, appends them to the model's items, re-marks checked
 * documents, and emits the back buttons followed by all items.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun handleEcmDriveRootFolderList(model: DocumentCentralViewModel, list: List<DocumentItem>) {
    PrintLog.printSingleLog("SJH", "rootFolderList(OIDs / names) : ${list.map { it.documentFolder.folderOID }} / ${list.map { it.documentFolder.folderName }}")
    // Appends rather than replaces, so items already in the list stay in the emitted state.
    model.documentItemList.addAll(list)
    model.markCheckedDocuments()
    model.mutableDocumentState.emit(UiState.Success(model.backButtonList + model.documentItemList))
}
