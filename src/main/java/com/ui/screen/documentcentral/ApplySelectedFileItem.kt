/*
 * Adds or removes a document from the selection according to its checked flag, then emits the new
 * selection count.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem

internal suspend fun DocumentCentralViewModel.applySelectedFileItem(it: DocumentItem) {
    if(!it.documentFile.isChecked) {
        // Matched by documentOID, so an item differing only in isChecked is still found.
        val removedDocumentItem = selectedDocumentItemList.toList().firstOrNull { item ->
            item.documentFile.documentOID == it.documentFile.documentOID
        }
        selectedDocumentItemList.remove(removedDocumentItem)
    } else {
        selectedDocumentItemList.add(it)
    }

    mutableSelectItemEvent.emit(SelectedEvent.SelectedItemSize(selectedDocumentItemList.size))
}
