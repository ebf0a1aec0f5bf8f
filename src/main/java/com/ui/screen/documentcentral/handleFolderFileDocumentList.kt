/*
 * Appends a folder and file list to the model's items, re-applies checked marks, then emits
 * Success with the back buttons ahead of every accumulated item.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun handleFolderFileDocumentList(model: DocumentCentralViewModel, list: List<DocumentItem>) {
    model.documentItemList.addAll(list)
    model.markCheckedDocuments()
    model.mutableDocumentState.emit(UiState.Success(model.backButtonList + model.documentItemList))
}
