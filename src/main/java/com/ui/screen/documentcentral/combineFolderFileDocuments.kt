/*
 * Builds one new list with all folder items first and then the file items, each keeping its order.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem

internal fun combineFolderFileDocuments(folderItems: List<DocumentItem>, fileItems: List<DocumentItem>): List<DocumentItem> {
    return folderItems + fileItems
}
