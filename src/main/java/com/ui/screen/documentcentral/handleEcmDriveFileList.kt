/*
 * Applies one page of folder documents: it sets pagination from the last-page flag, appends the
 * items, re-marks checks and emits back buttons plus every item so far.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun handleEcmDriveFileList(model: DocumentCentralViewModel, list: Pair<List<DocumentItem>, Boolean>) {
    val (documentItems, isLast) = list
    // The page number advances only when more pages remain.
    if (isLast) {
        model.pagination.morePageYN = false
    } else {
        model.pagination.morePageYN = true
        model.pagination.addPageNo()
    }
    model.documentItemList.addAll(documentItems)
    model.markCheckedDocuments()
    model.mutableDocumentState.emit(UiState.Success(model.backButtonList + model.documentItemList))
}
