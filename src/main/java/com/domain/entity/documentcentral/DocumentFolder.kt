/*
 * Describes a folder with its direct children and turns those children into folder-typed
 * DocumentItem entries.
 */
package com.domain.entity.documentcentral

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentFolder(
    val folderName: String = "",
    val folderOID: String = "",
    val childrenFolderList: List<ChildrenFolder> = emptyList(),
) : Parcelable {
    /**
     * A body property, so it is excluded from equals, copy and parceling and starts false.
     */
    var isBackButtonFolder = false

    @Parcelize
    data class ChildrenFolder(
        val name: String = "",
        val folderOID: String = "",
    ) : Parcelable
}

/**
 * Each child becomes a folder with an empty child list, so nesting stops one level down; no
 * children yield an empty list.
 */
fun DocumentFolder.mapperChildrenFolderList(): List<DocumentItem> = this.childrenFolderList.map {
    DocumentItem(
        type = DocumentConst.DOCUMENT_FOLDER,
        documentFolder = DocumentFolder(it.name, it.folderOID)
    )
}
