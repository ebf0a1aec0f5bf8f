package com.brilalin.bizplay.collabo.imagepicker.model

/**
 * One folder's images; the list is mutable so items can be added while grouping.
 */
data class ImageFolderItem(
    val folderName: String,
    val folderId: Int,
    val images : MutableList<ImageItem>
)
